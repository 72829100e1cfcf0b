package util.collection;

/**
 * A vector whose entries can be shown as strings.
 */
public interface IVector {
	int getSize();
	
	/**
	 * Gives entry i as a string; one index for each entry counted by getSize.
	 */
	String toStringAt(int i);
}
