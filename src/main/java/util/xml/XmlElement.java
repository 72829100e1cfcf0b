/*
 * Wraps a JDOM Element to implement both the read and the write element interfaces. Optional
 * lookups return null, while required ones use throwDataFormatError to turn a missing attribute or
 * child, or an unparsable number, into a DataFormatException. The wrap method creates wrappers on
 * demand, and they share the underlying JDOM node, so changes made through one wrapper or through
 * addChild are seen by every other wrapper of the same tree.
 */
package util.xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import util.Assert;
import util.DataFormatException;
import util.XMLGeneralTypesUtil;
import util.XMLHelper;

public class XmlElement implements IXmlModifiableElement {
    /**
     * Package-visible so XmlWriter can reach the JDOM tree directly.
     */
    final Element m_implementation;

    /**
     * Used by wrap; adopts the given node without copying it.
     */
    private XmlElement(Element element) {
        m_implementation = element;
    }

    /**
     * Creates a new element with the given name.
     */
    public XmlElement(String elementName) {
        m_implementation = new Element(elementName);
    }

    public void setAttribute(String key, Object value) {
        // String.valueOf turns any value into text, so 5 becomes "5" and null becomes "null".
        m_implementation.setAttribute(key, String.valueOf(value));
    }

    public void addChild(XmlElement node) {
        // The child's own JDOM node is attached, not a copy, so later edits made through node
        // appear in this tree.
        m_implementation.addContent(node.m_implementation);
    }

    public void addTextContent(String text) {
        m_implementation.addContent(text);
    }

    public String getCdataText() {
        List content = m_implementation.getContent();
        StringBuffer result = new StringBuffer();
        // Only direct CDATA sections are joined, in document order; plain text and nested elements
        // are skipped, and the result is "" when there are none.
        for (int i = 0; i < content.size(); ++i) {
            Object object = content.get(i);
            if (object instanceof CDATA)
                result.append(((CDATA) object).getText());
        }
        return result.toString();
    }

    public String getName() {
        return m_implementation.getName();
    }

    public boolean hasAttribute(String key) {
        // An attribute with an empty value still counts as present; only a null lookup means
        // absent.
        return m_implementation.getAttributeValue(key) != null;
    }

    public String getOptionalAttributeValue(String key) {
        return m_implementation.getAttributeValue(key);
    }

    public String getAttributeValue(String key) throws DataFormatException {
        if (!hasAttribute(key))
            throwDataFormatError("Required XML element missing " + key);

        return m_implementation.getAttributeValue(key);
    }

    public IXmlElement getChild(String key) throws DataFormatException {
        return safeGetElement(key, "Required XML element missing " + key);
    }

    IXmlElement safeGetElement(String elementName, String errorMessageIfNotFound)
            throws DataFormatException {
        if (!hasChild(elementName))
            throwDataFormatError(errorMessageIfNotFound);

        // JDOM's getChild returns the first direct child with this name, so any later duplicates
        // are ignored.
        return wrap(m_implementation.getChild(elementName));
    }

    public IXmlElement getOptionalChild(String childName) {
        Element existing = m_implementation.getChild(childName);
        if (null == existing)
            return null;
        return wrap(existing);
    }

    /**
     * Declared to throw so callers can use it as a statement; they still need their own return, as
     * in getIntContent.
     */
    static void throwDataFormatError(String error) throws DataFormatException {
        throw makeDataFormatError(error);
    }

    static DataFormatException makeDataFormatError(String error) {
        return new DataFormatException(error);
    }

    public boolean hasChild(String key) {
        Element child = m_implementation.getChild(key);
        return null != child;
    }

    static IXmlElement wrap(Element element) {
        return new XmlElement(element);
    }

    public IXmlElementCollection getChildren(final String key) {
        final List children = m_implementation.getChildren(key);
        return new XmlElementCollection(children);
    }

    public String getText() {
        return m_implementation.getText();
    }

    public int getIntAttribute(String attributeName) throws DataFormatException {
        int result;
        // Presence is checked first so a missing attribute yields a DataFormatException instead of
        // a NullPointerException from getAttribute; a value such as "1.5" fails conversion and is
        // wrapped.
        if (!hasAttribute(attributeName))
            throwDataFormatError("Required XML attribute is missing " + attributeName);
        try {
            result = m_implementation.getAttribute(attributeName).getIntValue();
        } catch (DataConversionException e) {
            throw new DataFormatException(e);
        }
        return result;
    }

    public double getDoubleAttribute(String key) throws DataFormatException {
        double result;
        if (!hasAttribute(key))
            throwDataFormatError("Required XML attribute is missing " + key);
        try {
            result = m_implementation.getAttribute(key).getDoubleValue();
        } catch (DataConversionException e) {
            throw new DataFormatException(e);
        }
        return result;
    }

    public int getIntContent() throws DataFormatException {
        XMLHelper.checkElement(this, XMLGeneralTypesUtil.INTEGER);
        try {
            // The text is not trimmed, so content " 7" fails to parse just like "abc".
            return Integer.valueOf(m_implementation.getText()).intValue();
        } catch (NumberFormatException e) {
            throwDataFormatError("Error in parsing int value " + e.getMessage());
        }
        // Never reached, since throwDataFormatError always throws; Java still requires a return
        // after the catch.
        return 0;
    }

    public void addCdata(String text) {
        CDATA cdata = new CDATA(text);
        m_implementation.addContent(cdata);
    }

    public String dump() {
        XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
        StringWriter writer = null;
        try {
            writer = new StringWriter();
            outputter.output(m_implementation, writer);
        } catch (IOException e) {
            // StringWriter does not raise IOException when written to, so this branch is treated
            // as unreachable.
            Assert.shouldNotGetHere(e);
        }
        return writer.getBuffer().toString();
    }

    public boolean hasChildren() {
        // Counts only child elements, so an element that holds just text or CDATA reports false.
        return m_implementation.getChildren().size() != 0;
    }
}
