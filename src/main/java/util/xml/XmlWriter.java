/*
 * Serializes an element tree as a pretty-printed XML document to a Writer.
 */
package util.xml;

import java.io.IOException;
import java.io.Writer;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XmlWriter {

    public static void write(XmlElement root, Writer writer) throws IOException {
        // A clone is used because a JDOM Document rejects a root that already has a parent, and
        // cloning leaves the caller's tree untouched.
        Document document = new Document((Element) root.m_implementation.clone());
        new XMLOutputter(Format.getPrettyFormat()).output(document, writer);
    }

}
