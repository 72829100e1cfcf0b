/*
 * Checks that Assert reports failed checks as ApplicationException: isTrue passes silently on
 * true, the interval checks put the value and both bounds into the message, and shouldNotGetHere
 * carries its cause's printed stack trace.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AssertTest {

	@Test
	public void failedCheckThrowsApplicationException() {
		Assert.isTrue(true);
		assertThrows(ApplicationException.class, () -> Assert.isTrue(false));
	}

	@Test
	public void intervalChecksNameValueAndRange() {
		Assert.inInclusiveInterval(1, 0, 1);
		// 1 equals the upper bound, so it passes the inclusive check but fails the exclusive one,
		// whose message uses parentheses instead of brackets.
		ApplicationException e = assertThrows(ApplicationException.class, () -> Assert.inExclusiveInterval(1, 0, 1));
		assertEquals("value 1.0 is not the specified range: (0.0, 1.0)", e.getMessage());
		e = assertThrows(ApplicationException.class, () -> Assert.inInclusiveInterval(2, 0, 1));
		assertEquals("value 2.0 is not the specified range: [0.0, 1.0]", e.getMessage());
	}

	@Test
	public void shouldNotGetHereCarriesStackTrace() {
		ApplicationException e = assertThrows(ApplicationException.class,
				() -> Assert.shouldNotGetHere(new IllegalStateException("the cause")));
		assertTrue(e.getMessage().contains("java.lang.IllegalStateException: the cause\n\tat util.AssertTest"));
	}
}
