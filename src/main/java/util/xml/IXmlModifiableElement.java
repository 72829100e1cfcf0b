/*
 * Adds to the read interface the operations that add attributes, child elements, text and CDATA.
 */
package util.xml;

public interface IXmlModifiableElement extends IXmlElement {
    void setAttribute(String key, Object value);

    void addChild(XmlElement node);
    
    void addTextContent(String text);
    
    void addCdata(String text);
}
