/*
 * Adapts a list from JDOM's getChildren to IXmlElementCollection, wrapping each JDOM Element in a
 * new XmlElement on access.
 */
package util.xml;

import java.util.List;

import org.jdom.Element;

public class XmlElementCollection implements IXmlElementCollection {
    final List m_elements;

    XmlElementCollection(List elements) {
        m_elements = elements;
    }

    public int getSize() {
        return m_elements.size();
    }

    public IXmlElement get(int i) {
        Object object = m_elements.get(i);
        // Entries that are already IXmlElement are returned as they are; any other type fails the
        // cast.
        if (object instanceof Element)
            return XmlElement.wrap((Element) object);
        return (IXmlElement) object;
    }
}
