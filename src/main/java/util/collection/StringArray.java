package util.collection;

/**
 * A vector of strings.
 */
public class StringArray extends StringVector {

	public StringArray(int capacity) {
		m_oNames.ensureCapacity(capacity);
	}
	
}
