/*
 * Checks StringVector's semicolon-separated printing, its substring search and its
 * case-insensitive membership test, including a null entry.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringVectorTest {

	@Test
	public void toCsvStringAndFind() {
		StringVector vector = new StringVector(new String[] { "alpha", "beta gamma", "gamma" });
		assertEquals("alpha; beta gamma; gamma", vector.toCsvString());
		// The first entry containing the text wins, even though gamma itself comes later.
		assertEquals("beta gamma", vector.findFirstStringContaining("gam"));
		assertNull(vector.findFirstStringContaining("delta"));
	}

	@Test
	public void containsIgnoreCase() {
		StringVector vector = new StringVector(new String[] { "Alpha", null });
		assertTrue(vector.containsIgnoreCase("ALPHA"));
		assertFalse(vector.containsIgnoreCase("beta"));
		// A null entry matches a null query, yet the empty string matches nothing.
		assertTrue(vector.containsIgnoreCase(null));
		assertFalse(vector.containsIgnoreCase(""));
	}
}
