package util;

/**
 * Thrown when stored data (such as an XML document) is not in the expected format.
 */
public class DataFormatException extends Exception {

	public DataFormatException(String message) {
		super(message);
	}
	
	/**
	 * @param pattern the message, whose {0} and {1} are replaced by the arguments
	 */
	public DataFormatException(String pattern, Object argument0, Object argument1) {
		super(FormatUtil.format(pattern, argument0, argument1));
	}
	
	public DataFormatException(Throwable cause) {
		super(cause);
	}
	
}
