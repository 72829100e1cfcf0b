/*
 * Indexed, read-only view of a sequence of XML elements.
 */
package util.xml;

public interface IXmlElementCollection {
    public int getSize();

    public IXmlElement get(int i);
}
