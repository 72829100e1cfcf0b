/*
 * Checks that XmlReader parses text into IXmlElement trees and that the typed accessors read
 * attributes, text, CDATA and integer content. The optional accessors return null for absent
 * parts, while the others throw DataFormatException for anything missing or unparsable, as does
 * malformed XML. It also checks that external entities stay unresolved while internal ones expand.
 */
package util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import util.DataFormatException;

public class XmlReaderTest {

	/**
	 * The second Integer holds a non-number so integer content can be tested for failure, and the
	 * second item carries only a name.
	 */
	private static final String DOCUMENT = "<root><item name='a' count='3' ratio='0.5'>text</item><item name='b'/>"
			+ "<note><![CDATA[<raw>]]></note><Integer>42</Integer><Integer>x</Integer></root>";

	@Test
	public void readsDocument() throws DataFormatException {
		IXmlElement root = XmlReader.read(DOCUMENT);
		assertTrue(root.hasChildren());
		IXmlElementCollection items = root.getChildren("item");
		assertEquals(2, items.getSize());
		IXmlElement first = items.get(0);
		assertEquals("a", first.getAttributeValue("name"));
		assertEquals(3, first.getIntAttribute("count"));
		assertEquals(0.5, first.getDoubleAttribute("ratio"), 0);
		assertEquals("text", first.getText());
		// An absent optional attribute gives null instead of an exception.
		assertNull(items.get(1).getOptionalAttributeValue("count"));
		assertFalse(items.get(1).hasChildren());
		assertEquals("<raw>", root.getChild("note").getCdataText());
		assertEquals(42, root.getChild("Integer").getIntContent());
		assertNull(root.getOptionalChild("missing"));
	}

	@Test
	public void wrongInputIsDataFormatError() throws DataFormatException {
		IXmlElement root = XmlReader.read(DOCUMENT);
		IXmlElement first = root.getChild("item");
		assertThrows(DataFormatException.class, () -> root.getChild("missing"));
		assertThrows(DataFormatException.class, () -> first.getAttributeValue("missing"));
		// A non-numeric attribute is a format error just as a missing one is.
		assertThrows(DataFormatException.class, () -> first.getIntAttribute("name"));
		assertThrows(DataFormatException.class, () -> first.getIntAttribute("missing"));
		assertThrows(DataFormatException.class, () -> first.getDoubleAttribute("missing"));
		// Only the second Integer child, holding x, fails to parse.
		assertThrows(DataFormatException.class, () -> root.getChildren("Integer").get(1).getIntContent());
		// The unclosed item makes the parse itself fail.
		assertThrows(DataFormatException.class, () -> XmlReader.read("<root><item></root>"));
	}

	@Test
	public void doesNotResolveExternalEntities() throws Exception {
		// A real file is written so that resolving the SYSTEM entity would find readable text.
		File secret = File.createTempFile("secret", ".txt");
		secret.deleteOnExit();
		Files.write(secret.toPath(), "secret".getBytes());
		IXmlElement root = XmlReader.read("<!DOCTYPE a [<!ENTITY x SYSTEM '" + secret.toURI() + "'><!ENTITY y 'inner'>]>"
				+ "<a>[&x;]&amp;&y;</a>");
		// The external entity x yields nothing between the brackets, while the predefined amp and
		// the internal y are expanded.
		assertEquals("[]&inner", root.getText());
	}
}
