/*
 * Checks that XMLGeneralTypesUtil stores points and integers as XML and reads them back, both from
 * JDOM elements and from IXmlElement trees written by XmlWriter and parsed by XmlReader. Malformed
 * points must raise DataFormatException instead of a runtime error.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import java.io.StringWriter;

import org.jdom.Element;
import org.junit.Test;

import util.xml.IXmlElement;
import util.xml.XmlElement;
import util.xml.XmlReader;
import util.xml.XmlWriter;

public class XMLGeneralTypesUtilTest {

	@Test
	public void point2DReadsBackInBothForms() throws Exception {
		Point2D point = new Point2D.Double(1.5, -2);
		// Round trip through the JDOM form alone.
		assertEquals(point, XMLGeneralTypesUtil.readPoint2D(XMLGeneralTypesUtil.storePoint2D(point)));
		StringWriter out = new StringWriter();
		// The newer store form goes out as text and back, so readPoint2D is also tested on the
		// parsed IXmlElement type.
		XmlWriter.write(XMLGeneralTypesUtil.newStorePoint2D(point), out);
		assertEquals(point, XMLGeneralTypesUtil.readPoint2D(XmlReader.read(out.toString())));
	}

	@Test
	public void keyValuePairOfInt() throws DataFormatException {
		XmlElement pair = XMLGeneralTypesUtil.makeKeyValuePair(new XmlElement("k"), XMLGeneralTypesUtil.storeInt(5));
		// The pair element wraps the key and the value each in its own child element.
		assertEquals(XMLGeneralTypesUtil.KEY_VALUE_PAIR, pair.getName());
		assertTrue(pair.getChild(XMLGeneralTypesUtil.MAP_KEY_ELEMENT).hasChild("k"));
		assertEquals(5, pair.getChild(XMLGeneralTypesUtil.MAP_VALUE_ELEMENT).getChild("Integer").getIntContent());
	}

	@Test
	public void wrongPointsAreDataFormatErrors() throws DataFormatException {
		// A wrong tag name, a non-numeric coordinate and a missing x attribute each count as a
		// format error.
		assertThrows(DataFormatException.class, () -> XMLGeneralTypesUtil.readPoint2D(new Element("Point3D")));
		Element notNumeric = new Element("Point2D").setAttribute("x", "a").setAttribute("y", "1");
		assertThrows(DataFormatException.class, () -> XMLGeneralTypesUtil.readPoint2D(notNumeric));
		assertThrows(DataFormatException.class, () -> XMLGeneralTypesUtil.readPoint2D(new Element("Point2D").setAttribute("y", "1")));
		// The same non-numeric coordinate must be rejected in the parsed form too.
		IXmlElement read = XmlReader.read("<Point2D x='a' y='1'/>");
		assertThrows(DataFormatException.class, () -> XMLGeneralTypesUtil.readPoint2D(read));
	}
}
