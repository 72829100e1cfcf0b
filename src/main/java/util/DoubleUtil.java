package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers for double values.
 */
public class DoubleUtil {

	/**
	 * @return value rounded half up to decimalPlaces decimal places
	 */
	public static double round(double value, int decimalPlaces) {
		return BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
	}
	
	/**
	 * @return true, if a and b differ by less than delta
	 */
	public static boolean equal(double a, double b, double delta) {
		return Math.abs(a - b) < delta;
	}
	
}
