package util;

/**
 * Unchecked exception thrown when an application check fails.
 */
public class ApplicationException extends RuntimeException {

	public ApplicationException() {
		super();
	}
	
	public ApplicationException(String message) {
		super(message);
	}
	
}
