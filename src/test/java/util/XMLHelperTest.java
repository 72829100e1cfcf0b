/*
 * Checks the XMLHelper accessors that demand a tag, attribute or child element, each failing with
 * a DataFormatException that names what was expected, and the one-line dump of an element.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.jdom.CDATA;
import org.jdom.Element;
import org.junit.Test;

public class XMLHelperTest {

	/**
	 * Mixed content puts plain text between two CDATA sections.
	 */
	private static Element makeRoot() {
		Element root = new Element("root");
		root.setAttribute("a", "1");
		root.addContent(new Element("child"));
		root.addContent(new CDATA("x"));
		root.addContent("plain");
		root.addContent(new CDATA("y"));
		return root;
	}

	@Test
	public void readsRequiredPartsAndDumps() throws DataFormatException {
		Element root = makeRoot();
		XMLHelper.checkElement(root, "root");
		assertEquals("1", XMLHelper.safeGetAttribute(root, "a"));
		assertEquals("child", XMLHelper.safeGetElement(root, "child").getName());
		// Only the CDATA sections are joined, so the plain text between them is left out.
		assertEquals("xy", XMLHelper.safeGetCdataText(root));
		// The dump keeps content order, writes CDATA sections as such and adds no line breaks.
		assertEquals("<root a=\"1\"><child /><![CDATA[x]]>plain<![CDATA[y]]></root>", XMLHelper.xmlElementDump(root));
	}

	@Test
	public void missingPartsAreDataFormatErrors() {
		Element root = makeRoot();
		DataFormatException e = assertThrows(DataFormatException.class, () -> XMLHelper.checkElement(root, "other"));
		// The message names the tag found first and the expected one second.
		assertEquals("Unexpected tag: root instead of other", e.getMessage());
		e = assertThrows(DataFormatException.class, () -> XMLHelper.safeGetAttribute(root, "b"));
		assertEquals("Required XML attribute is missing b", e.getMessage());
		e = assertThrows(DataFormatException.class, () -> XMLHelper.safeGetElement(root, "none"));
		assertEquals("Required XML element missing none", e.getMessage());
	}
}
