/*
 * Precondition checks that report a failed check by throwing ApplicationException. Every failing
 * check goes through isTrue, either with no message or with a message made from fixed text, a
 * formatted interval or a stack trace.
 */
package util;

/**
 * Assertion helpers that throw an ApplicationException when a check fails.
 */
public class Assert {

	public static void isTrue(boolean condition) {
		if (!condition) {			
			throw new ApplicationException();			
		}
	}
	
	public static void isTrue(boolean condition, String message) {
		if (!condition) {
			throw new ApplicationException(message);			
		}
	}
	
	/**
	 * Protecting against the condition that should already be
	 * checked.
	 */
	public static void shouldNotGetHere() {
		shouldNotGetHere(null);
	}
	
	/**
	 * The message is the fixed text followed by t's stack trace, or by nothing when t is null, so
	 * a call to this method always throws.
	 */
	public static void shouldNotGetHere(Throwable t) {
		isTrue(false, "Shouldn't reach this point" + getStackTrace(t));		
	}
	
	private static String getStackTrace(Throwable t) {
		//	the caller may not have a throwable to pass
		if (null == t) {
			return "";			
		}
		
		return StringUtil.stackTraceToString(t); 		
	}
				
	public static void inExclusiveInterval(double x, double left, double right) {
		// NaN in any argument makes both comparisons false, so it fails. An end value such as x =
		// 1 for (1, 2) fails here but passes inInclusiveInterval.
		if (x > left && x < right) {
			return;			
		}
		
		final String pattern = "value {0} is not the specified range: ({1}, {2})";
		isTrue(false, FormatUtil.format(pattern, x, left, right));	
	}
	
	public static void inInclusiveInterval(double x, double left, double right) {
		if (x >= left && x <= right) {
			return;			
		}
		
		final String pattern = "value {0} is not the specified range: [{1}, {2}]";
		isTrue(false, FormatUtil.format(pattern, x, left, right));		
	}
	
	
	public static void notImplemented() {
		isTrue(false, "Method not yet implemented");
	}
		
	public static void notNull(Object o) {		
		isTrue(o != null);		
	}
	
}
