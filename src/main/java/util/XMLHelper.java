/*
 * Helpers for reading JDOM elements strictly. Name checks, required-attribute lookups and
 * required-child lookups turn a mismatch or an absence into DataFormatException through
 * throwDataFormatError, so callers can use the results without null checks. The class also merges
 * CDATA text and renders an element as an XML string.
 */
package util;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import util.xml.IXmlElement;

/**
 * A bunch of methods for dealing with saving/loading data from XML files/hardcoded XML documents 
 *
 */
public class XMLHelper {
	
	//	If something is read from a hardcoded xml it might 
	//	contain cdata. This method merges the text of all cdata sections into one string
	public static String safeGetCdataText(Element element) {		
		List contentList = element.getContent();
		StringBuffer result = new StringBuffer();
		
		// Only CDATA content is kept, and plain text, child elements and comments are skipped. An
		// element with no CDATA yields a result with nothing appended.
		for (int i = 0; i < contentList.size(); i++) {
			
			Object obj = contentList.get(i);
			if (obj instanceof CDATA) {
				CDATA cdata = (CDATA)obj;
				result.append(cdata.getText());				
			}			
		}		
		
		return result.toString();		
	}
		
	public static void checkElement(Element element, String name) throws DataFormatException {
		
		String currentTag = element.getName();
		// Calling equals on the expected name makes a null tag name a mismatch rather than a
		// NullPointerException.
		if (!name.equals(currentTag)) {
			throw new DataFormatException("Unexpected tag: {0} instead of {1}", currentTag, name);			
		}
		
	}
	
	public static void checkElement(IXmlElement element, String name) throws DataFormatException {
		String currentName = element.getName();
		if (!name.equals(currentName)) {
			throw new DataFormatException("Unexpected tag: {0} instead of {1}", currentName, name);			
		}		
	}
	
	public static String safeGetAttribute(Element element, String attribute) throws DataFormatException {	
		return safeGetAttribute(element, attribute, "Required XML attribute is missing " + attribute);	
	}
	
	private static String safeGetAttribute(Element element, String attribute, String error) throws DataFormatException {	
		// hasAttribute counts an attribute as missing only when getAttributeValue returns null, so
		// after this check the value returned is non-null.
		if (!hasAttribute(element, attribute)) {	
			XMLHelper.throwDataFormatError(error);			
		}
		
		return element.getAttributeValue(attribute);	
	}
	
	public static Element safeGetElement(Element element, String child) throws DataFormatException {	
		return safeGetElement(element, child, "Required XML element missing " + child);	
	}
	
	public static Element safeGetElement(Element element, String child, String error) throws DataFormatException {	
		// hasChild and getChild use the same lookup, so the first child with that name is returned
		// and is non-null after the check.
		if (!hasChild(element, child)) {	
			XMLHelper.throwDataFormatError(error);			
		}
		
		return element.getChild(child);	
	}
	
	public static boolean hasChild(Element parent, String childName) {
		return null != parent.getChild(childName);	
	}
	
	public static void throwDataFormatError(String error) throws DataFormatException {	
		// makeDataFormatError only builds the exception, for callers that throw it themselves,
		// while this method always throws it.
		throw makeDataFormatError(error);		
	}

	public static DataFormatException makeDataFormatError(String error) {	
		return new DataFormatException(error);	
	}
	
	public static String xmlElementDump(Element element) {
		XMLOutputter outputter = new XMLOutputter();
		StringWriter result = null;
		
		try {
			
			result = new StringWriter();	
			// Output goes to an in-memory StringWriter. Any IOException is passed to
			// Assert.shouldNotGetHere, which throws ApplicationException with its stack trace, so
			// the return is reached only after a successful write.
			outputter.output(element, result);
			
		} catch (IOException e) {
			
			Assert.shouldNotGetHere(e);
			
		}
		
		return result.getBuffer().toString();
		
	}
	
	public static boolean hasAttribute(Element element, String attribute) {		
		return element.getAttributeValue(attribute) != null;		
	}
	
	
}
