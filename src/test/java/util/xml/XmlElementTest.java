/*
 * Checks that an XmlElement tree built in memory survives writing with XmlWriter and parsing with
 * XmlReader, and the indented form of dump.
 */
package util.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class XmlElementTest {

	private static IXmlElement writeAndRead(XmlElement element) throws Exception {
		StringWriter out = new StringWriter();
		XmlWriter.write(element, out);
		return XmlReader.read(out.toString());
	}

	@Test
	public void builtTreeIsWrittenAndReadBack() throws Exception {
		XmlElement root = new XmlElement("root");
		root.setAttribute("id", 7);
		XmlElement child = new XmlElement("child");
		child.addTextContent("hello");
		root.addChild(child);
		XmlElement data = new XmlElement("data");
		// The less-than sign inside CDATA must come back unescaped.
		data.addCdata("a<b");
		root.addChild(data);

		IXmlElement read = writeAndRead(root);
		assertEquals(7, read.getIntAttribute("id"));
		assertEquals("hello", read.getChild("child").getText());
		assertEquals("a<b", read.getChild("data").getCdataText());

		// Setting an attribute again replaces its value instead of adding a second one.
		root.setAttribute("id", 8);
		assertEquals(8, writeAndRead(root).getIntAttribute("id"));
	}

	@Test
	public void dump() {
		XmlElement element = new XmlElement("a");
		element.addChild(new XmlElement("b"));
		// Children are indented by two spaces and lines end with a carriage return and line feed.
		assertEquals("<a>\r\n  <b />\r\n</a>", element.dump());
	}
}
