/*
 * Checks that TestUtil's equality helpers pass for equal objects and same-element collections and
 * raise the JUnit 3 AssertionFailedError otherwise.
 */
package util.testing;

import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import junit.framework.AssertionFailedError;

import org.junit.Test;

public class TestUtilTest {

	@Test
	public void passesForEqualObjectsAndSets() {
		// Distinct but equal strings pass, so equality is judged by equals, not identity.
		TestUtil.testEqualsAndHashCode(new String("a"), "a");
		TestUtil.testNotEqualsToNullAndObject("a");
		TestUtil.assertCollectionEqualsAsSets(Arrays.asList(1, 2), Arrays.asList(2, 1));
	}

	@Test
	public void failsForUnequalOnes() {
		assertThrows(AssertionFailedError.class, () -> TestUtil.testEqualsAndHashCode("a", "b"));
		assertThrows(AssertionFailedError.class, () -> TestUtil.testNotEquals("a", "a"));
		assertThrows(AssertionFailedError.class,
				() -> TestUtil.assertCollectionEqualsAsSets(Arrays.asList(1, 2), Arrays.asList(1, 3)));
		// A duplicate element makes the collections differ, so repeats are not ignored.
		assertThrows(AssertionFailedError.class,
				() -> TestUtil.assertCollectionEqualsAsSets(Arrays.asList(1, 1, 2), Arrays.asList(1, 2)));
	}
}
