package util.xml;

import java.io.IOException;
import java.io.Writer;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XmlWriter {

    public static void write(XmlElement root, Writer writer) throws IOException {
        Document document = new Document(root.m_implementation);
        new XMLOutputter(Format.getPrettyFormat()).output(document, writer);
    }

}
