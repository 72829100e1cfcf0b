/*
 * Checks VulgarFraction: turning a decimal into a fraction over a power of ten, finding how many
 * decimal places are needed, reducing by a common divisor, and rescaling to a given denominator.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VulgarFractionTest {

	private static void assertFraction(String expected, VulgarFraction fraction) {
		assertEquals(expected, fraction.getNominator() + "/" + fraction.getDenominator());
	}

	@Test
	public void decimalToFraction() {
		assertFraction("1005/1000", new VulgarFraction(1.005));
		assertFraction("1001/1000", new VulgarFraction(1.001));
		assertFraction("29/100", new VulgarFraction(0.29));
		// The expected 1/1 shows that 0.9995 is rounded up to 1 instead of being kept at four
		// places as 9995/10000.
		assertFraction("1/1", new VulgarFraction(0.9995));
	}

	@Test
	public void determineMinimalDecimalPlace() {
		// 0.29 needs only two of the three allowed places, while 0.1234 is cut at the limit of
		// three.
		assertEquals(2, VulgarFraction.determineMinimalDecimalPlace(0.29, 3));
		assertEquals(3, VulgarFraction.determineMinimalDecimalPlace(0.1234, 3));
	}

	@Test
	public void simplify() {
		assertFraction("-3/4", new VulgarFraction(-6, 8).simplify());
		assertFraction("-1/2", new VulgarFraction(-0.5).simplify());
		// A zero nominator is left unreduced, and a zero denominator is rejected.
		assertFraction("0/8", new VulgarFraction(0, 8).simplify());
		assertThrows(IllegalArgumentException.class, () -> new VulgarFraction(1, 0).simplify());
	}

	@Test
	public void toDenominator() {
		assertFraction("4/12", new VulgarFraction(1, 3).toDenominator(12));
	}
}
