package util;

/**
 * Message formatting.
 */
public class FormatUtil {

	/**
	 * @return the pattern with each {i} replaced by the i-th argument
	 */
	public static String format(String pattern, Object... arguments) {
		String result = pattern;
		for (int i = 0; i < arguments.length; i++) {
			result = result.replace("{" + i + "}", String.valueOf(arguments[i]));
		}
		
		return result;
	}
	
}
