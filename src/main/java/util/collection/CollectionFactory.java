/*
 * Supplies the concrete list and set types, so callers depend only on List and Set.
 */
package util.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates the default collections.
 */
public class CollectionFactory {

	public static List createDefaultList() {
		return new ArrayList();
	}
	
	public static Set createDefaultSet(Collection collection) {
		// The copy drops duplicates and does not keep order.
		return new HashSet(collection);
	}
	
}
