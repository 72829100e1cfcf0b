/*
 * Converts Point2D values, integers and key/value pairs to XML, and reads Point2D values back,
 * using the tag and attribute names in its constants so that both sides agree. Points have a
 * reader and a writer for JDOM Element and for the IXmlElement/XmlElement types. Each point reader
 * first checks the tag name, raising DataFormatException on a mismatch, and then builds the point
 * through GraphicObjectsFactory.
 */
package util;

import java.awt.geom.Point2D;

import org.jdom.DataConversionException;
import org.jdom.Element;

import util.gui.GraphicObjectsFactory;
import util.xml.IXmlElement;
import util.xml.XmlElement;

/**
 * Reads and stores common types (points, key/value pairs, integers) as XML.
 */
public class XMLGeneralTypesUtil {	
	
	public static final String POINT2D = "Point2D";
	public static final String POINT2D_X_ATTRIBUTE = "x";
	public static final String POINT2D_Y_ATTRIBUTE = "y";
	
	public static final String MAP_ELEMENT = "KeyValueMap";
	public static final String MAP_KEY_ELEMENT = "Key";
	public static final String KEY_VALUE_PAIR = "KeyValuePair";
	public static final String MAP_VALUE_ELEMENT = "Value";
	
	public static final String INTEGER = "Integer";
	
	
	public static Point2D readPoint2D(Element elementToRead) throws DataFormatException {		
		XMLHelper.checkElement(elementToRead, POINT2D);		
		double x = 0d;
		double y = 0d;
		// The returned values are unused. These calls only throw DataFormatException when an
		// attribute is missing, so getAttribute below never returns null.
		XMLHelper.safeGetAttribute(elementToRead, POINT2D_X_ATTRIBUTE);
		XMLHelper.safeGetAttribute(elementToRead, POINT2D_Y_ATTRIBUTE);
		
		try {
			
			x = elementToRead.getAttribute(POINT2D_X_ATTRIBUTE).getDoubleValue();
			y = elementToRead.getAttribute(POINT2D_Y_ATTRIBUTE).getDoubleValue();
			
		} catch (DataConversionException e) {
			
			// A present but non-numeric attribute becomes a DataFormatException carrying the
			// conversion message. Since this always throws, the zero defaults are never returned
			// after a failure.
			XMLHelper.throwDataFormatError("Error in reading double value " + e.getMessage());
			
		}
		
		return GraphicObjectsFactory.makePoint2D(x, y);		
	}	
	
	
	public static Point2D readPoint2D(IXmlElement elementToRead) throws DataFormatException {		
		XMLHelper.checkElement(elementToRead, POINT2D);		
		// Unlike the Element overload, this reader leaves the presence check and number parsing of
		// both attributes to getDoubleAttribute.
		double x = elementToRead.getDoubleAttribute(POINT2D_X_ATTRIBUTE); 
		double y = elementToRead.getDoubleAttribute(POINT2D_Y_ATTRIBUTE);
		
		return GraphicObjectsFactory.makePoint2D(x, y);		
	}
	
	public static XmlElement newStorePoint2D(Point2D point) {
		XmlElement pointElement = new XmlElement(POINT2D);
		// Coordinates are written as Double.toString text, such as 1.5, which is the form the
		// readers parse back as doubles.
		pointElement.setAttribute(POINT2D_X_ATTRIBUTE, Double.toString(point.getX()));
		pointElement.setAttribute(POINT2D_Y_ATTRIBUTE, Double.toString(point.getY()));	
		
		return pointElement;		
	}
	
	public static Element storePoint2D(Point2D point) {
		Element pointElement = new Element(POINT2D);
		pointElement.setAttribute(POINT2D_X_ATTRIBUTE, Double.toString(point.getX()));
		pointElement.setAttribute(POINT2D_Y_ATTRIBUTE, Double.toString(point.getY()));	
		
		return pointElement;		
	}
	
	public static XmlElement makeKeyValuePair(XmlElement keyElement, XmlElement valueElement) {
		//	Wraps the key and the value in Key / Value containers
		//	under a single KeyValuePair element
		
		XmlElement element = new XmlElement(KEY_VALUE_PAIR);
		// The Key container is added before the Value container, so the pair's children always
		// appear in that order.
		XmlElement keyContainer = new XmlElement(MAP_KEY_ELEMENT);
		keyContainer.addChild(keyElement);			
		XmlElement valueContainer = new XmlElement(MAP_VALUE_ELEMENT);
		valueContainer.addChild(valueElement);	
		element.addChild(keyContainer);
		element.addChild(valueContainer);
		
		return element;
		
	}
	
	
	public static XmlElement storeInt(int x) {
		XmlElement result = new XmlElement(INTEGER);
		// The integer is stored as element text, so 42 becomes <Integer>42</Integer> rather than
		// an attribute as with points.
		result.addTextContent(String.valueOf(x));				
		
		return result;
		
	}
	

}
