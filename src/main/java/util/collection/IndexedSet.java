package util.collection;

import java.util.Set;

/**
 * A set whose elements can be read by position.
 */
public interface IndexedSet extends Set {
	Object get(int pos);
}
