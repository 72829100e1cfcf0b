/*
 * Parses XML from a Reader or a String into an IXmlElement that wraps the document's root, with
 * external entities and external DTD loading turned off; parse errors surface as
 * DataFormatException.
 */
package util.xml;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import util.Assert;
import util.DataFormatException;

public class XmlReader {

    public static IXmlElement read(Reader reader) throws IOException, DataFormatException {
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities or load external DTDs.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Entity references are kept as nodes instead of being replaced by their text.
        builder.setExpandEntities(false);

        IXmlElement root = null;
        try {
            Document jdomDoc = builder.build(reader);
            root = XmlElement.wrap(jdomDoc.getRootElement());
        } catch (JDOMException e) {
            // JDOM parse errors become a DataFormatException carrying the parser's message; an
            // IOException from the reader passes through unchanged.
            XmlElement.throwDataFormatError(e.getMessage());
        }
        if (null == root)
            XmlElement.throwDataFormatError("Corrupt XML document: no root element");
        return root;
    }

    public static IXmlElement read(final String text) throws DataFormatException {
        try {
            // A StringReader reads from memory, so an IOException is handled as unreachable, and
            // null is returned after Assert.shouldNotGetHere.
            return read(new StringReader(text));
        } catch (IOException e) {
            Assert.shouldNotGetHere();
            return null;
        }
    }
}
