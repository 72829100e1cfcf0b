package util.xml;

import util.DataFormatException;

/**
 * Read-only view of an XML element. The required accessors throw DataFormatException when the item
 * is missing; the optional ones return null.
 */
public interface IXmlElement {
    String getCdataText();

    String getName();

    boolean hasAttribute(String key);

    /**
     * @return null, if "key" is missing.
     */
    String getOptionalAttributeValue(String key);

    /**
     * @throws DataFormatException
     *             if "key" is missing.
     */
    String getAttributeValue(String key) throws DataFormatException;

    /**
     * If not found, throws DataFormatException.
     */
    IXmlElement getChild(String key) throws DataFormatException;

    /**
     * If child is not found, returns null.
     */
    IXmlElement getOptionalChild(String key);

    boolean hasChild(String key);

    IXmlElementCollection getChildren(String key);

    String getText();

    int getIntAttribute(String key) throws DataFormatException;

    double getDoubleAttribute(String key) throws DataFormatException;

    int getIntContent() throws DataFormatException;

    String dump();

    boolean hasChildren();
}
