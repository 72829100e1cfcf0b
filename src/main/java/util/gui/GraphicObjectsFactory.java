package util.gui;

import java.awt.geom.Point2D;

/**
 * Creates the geometric objects that the application uses.
 */
public class GraphicObjectsFactory {

	public static Point2D makePoint2D(double x, double y) {
		return new Point2D.Double(x, y);
	}
	
}
