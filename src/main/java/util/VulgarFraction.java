/*
 * Holds an integer nominator and denominator, built either directly or from a double. A double is
 * rounded and then scaled by the smallest power of ten that makes it nearly whole:
 * determineMinimalDecimalPlace picks that power and init applies it. simplify copies the fraction
 * and divides common factors out of the copy, so the original is left unchanged. Inside this class
 * the fields are written only by the constructors, init and the private simplify.
 */
package util;

/**
 * A fraction of two integers: nominator / denominator.
 *
 */
public class VulgarFraction {

	int m_nominator;
	int m_denominator;	
	
	
	
	/**
	 * With 3 places, DOUBLE_COMPARE_DELTA is 10^-4, one step finer than the last place the
	 * rounding keeps.
	 */
	private static final int DEFAULT_MAX_DECIMAL_PLACE = 3;
	
	//	the function determineMinimalDecimalPlace depends on this member
	private static final double DOUBLE_COMPARE_DELTA = 1d / (Math.pow(10, DEFAULT_MAX_DECIMAL_PLACE + 1));
	
	public VulgarFraction(int nominator, int denominator) {
		
		m_nominator = nominator;
		m_denominator = denominator;
		
	}
	
	public VulgarFraction(double value) {
		
		this(value, DEFAULT_MAX_DECIMAL_PLACE);
		
	}
	
	public VulgarFraction(VulgarFraction vulgarFraction) {
		
		m_nominator = vulgarFraction.getNominator();
		m_denominator = vulgarFraction.getDenominator();
		
	}
		
	
	public VulgarFraction(double decimal, int maxDecimalPlace) {
		
		// The value is rounded before init. For example, 0.3333 with 3 places becomes 0.333. No
		// power below 10^3 makes it whole, so the result is 333/1000.
		init(DoubleUtil.round(decimal, maxDecimalPlace), maxDecimalPlace);
		
	}
	
	public VulgarFraction toDenominator(int newDenominator) {
		
		// The nominator is scaled by newDenominator / denominator and floored. For example, 2/3 to
		// denominator 10 gives a ratio of 0.3, then 2 / 0.3 = 6.67, so the result is 6/10.
		double ratio = (double)getDenominator() / newDenominator;
		int newNominator = (int)Math.floor(getNominator() / ratio);
		
		return new VulgarFraction(newNominator, newDenominator);
		
	}
	
	private void init(double decimal, int maxDecimalPlace) {
		
				
		m_denominator = (int)Math.pow(10, determineMinimalDecimalPlace(decimal, maxDecimalPlace));
		// Math.round is used rather than a cast, because decimal * 10^k can land slightly below
		// the whole number in double arithmetic.
		m_nominator = (int)Math.round(decimal * m_denominator);
		
	}
	
	//	Returns the smallest number of decimal places below maxDecimalPlace
	//	at which decimal has no fractional part, otherwise maxDecimalPlace.
	static public int determineMinimalDecimalPlace(double decimal, int maxDecimalPlace) {
		
		Assert.isTrue(maxDecimalPlace >= 0);
		
		int i = 0;
		for (; i < maxDecimalPlace; i++) {
						
			// For example, 0.25: i = 0 compares 0.25 with 0, i = 1 compares 2.5 with 3, and i = 2
			// finds 25 whole, so the result is 2.
			double denominator = Math.pow(10, i);
			double candidateNominator = decimal * denominator;						
			double roundedNominator = Math.round(candidateNominator);
			if (DoubleUtil.equal(candidateNominator, roundedNominator, DOUBLE_COMPARE_DELTA)) {
				
				break;
				
			}
			
		}
		
		return i;
		
	}
		
	public VulgarFraction simplify() {
		
		VulgarFraction simplified = new VulgarFraction(this);
		simplify(simplified);
		
		return simplified;
	}
	
	
	//	A zero nominator is left as is. Otherwise common factors of
	//	nominator and denominator are divided out by trial division.
	private static void simplify(VulgarFraction vulgarFraction) {
		
		// The zero check runs before the zero-nominator return, so 0/0 throws
		// IllegalArgumentException.
		checkDenominator(vulgarFraction.m_denominator);
		
		if (0 == vulgarFraction.m_nominator) {
			
			return;
			
		}
		
		// The bound is recomputed on each pass as factors are removed, and the while loop removes
		// each divisor as often as it divides both values. For example, 12/18 becomes 6/9 with 2,
		// then 2/3 with 3, and then the bound of 2 ends the loop.
		for (int divisor = 2; divisor <= Math.min(Math.abs(vulgarFraction.m_nominator), Math.abs(vulgarFraction.m_denominator)); divisor++) {
			
			while ((0 == vulgarFraction.m_nominator % divisor) && (0 == vulgarFraction.m_denominator % divisor)) {
				
				vulgarFraction.m_nominator /= divisor;
				vulgarFraction.m_denominator /= divisor;
				
			}
			
		}		
	}
		

	
	private static void checkDenominator(int denominator) {

		if (0 == denominator) {
			
			throw new IllegalArgumentException("denominator is 0");			
				
		}
		
	}
	
	public int getNominator() {
		
		return m_nominator;		
		
	}
	
	public int getDenominator() {
		
		return m_denominator;		
		
	}
		
}
