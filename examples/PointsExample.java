/*
 * Reads the XML file named by the first argument, prints each point child of its root as "(x, y)",
 * and writes the points to standard output as children of a new "Points" element. Each point is
 * printed and stored in the same loop. A DataFormatException in the try block ends the run with
 * only its message printed.
 */
import java.awt.geom.Point2D;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import util.DataFormatException;
import util.XMLGeneralTypesUtil;
import util.xml.IXmlElement;
import util.xml.IXmlElementCollection;
import util.xml.XmlElement;
import util.xml.XmlReader;
import util.xml.XmlWriter;

/**
 * Reads the Point2D children of an XML file's root, prints them and writes them again as a new document.
 */
public class PointsExample {

	public static void main(String[] args) throws Exception {
		try (Reader reader = new FileReader(args[0])) {
			IXmlElement root = XmlReader.read(reader);
			IXmlElementCollection children = root.getChildren(XMLGeneralTypesUtil.POINT2D);
			XmlElement points = new XmlElement("Points");
			for (int i = 0; i < children.getSize(); i++) {
				Point2D point = XMLGeneralTypesUtil.readPoint2D(children.get(i));
				System.out.println("(" + point.getX() + ", " + point.getY() + ")");
				points.addChild(XMLGeneralTypesUtil.newStorePoint2D(point));
			}
			Writer out = new OutputStreamWriter(System.out);
			XmlWriter.write(points, out);
			// The writer wraps System.out and is never closed, so without this flush buffered
			// output may not appear.
			out.flush();
		} catch (DataFormatException e) {
			System.out.println(e.getMessage());
		}
	}
	
}
