package util.collection;

/**
 * A vector of ints.
 */
public interface IIntVector extends IVector {
	int get(int i);
}
