package util.comparators;

/**
 * Comparison helpers.
 */
public class ComparatorUtil {

	/**
	 * Compares as String.compareToIgnoreCase does; null comes before any string.
	 */
	public static int compareStringIgnoreCase(String s1, String s2) {
		if (s1 == s2) {
			return 0;
		}
		if (null == s1) {
			return -1;
		}
		if (null == s2) {
			return 1;
		}
		
		return s1.compareToIgnoreCase(s2);
	}
	
}
