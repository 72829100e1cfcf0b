package util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * String helpers.
 */
public class StringUtil {

	/**
	 * @return the printed stack trace of t
	 */
	public static String stackTraceToString(Throwable t) {
		StringWriter result = new StringWriter();
		t.printStackTrace(new PrintWriter(result));
		
		return result.toString();
	}
	
	/**
	 * @return true for null or ""
	 */
	public static boolean isEmpty(String text) {
		return null == text || 0 == text.length();
	}
	
}
