/*
 * Checks that OldJdkIndexedSet keeps elements in first-insertion order with duplicates dropped,
 * that positional reads follow removals, and that bulk removal and retention keep order and size
 * consistent, while removing through the iterator is refused.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class OldJdkIndexedSetTest {

	/**
	 * Compares both iteration order and size, so a set whose ordered view and membership drift
	 * apart fails.
	 */
	private static void assertOrder(OldJdkIndexedSet set, String... expected) {
		assertEquals(Arrays.asList(expected), new ArrayList(set));
		assertEquals(expected.length, set.size());
	}

	@Test
	public void keepsInsertionOrderWithoutDuplicates() {
		OldJdkIndexedSet set = new OldJdkIndexedSet(Arrays.asList("c", "a", "b", "a"));
		assertOrder(set, "c", "a", "b");
		assertEquals("a", set.get(1));
		set.remove("a");
		// Removing a by value shifts b down into position 1.
		assertEquals("b", set.get(1));
	}

	@Test
	public void bulkRemovalKeepsOrderInStep() {
		OldJdkIndexedSet set = new OldJdkIndexedSet(Arrays.asList("a", "b", "c", "d", "e"));
		set.removeAll(Arrays.asList("b"));
		assertOrder(set, "a", "c", "d", "e");
		// The argument is longer than the set and mostly absent elements, so removal must skip the
		// misses and still drop c and e.
		set.removeAll(Arrays.asList("x", "y", "z", "c", "e"));
		assertOrder(set, "a", "d");
		set.retainAll(Arrays.asList("d"));
		assertOrder(set, "d");
	}

	@Test
	public void iteratorRemoveIsUnsupported() {
		Iterator iterator = new OldJdkIndexedSet(Arrays.asList("a")).iterator();
		iterator.next();
		assertThrows(UnsupportedOperationException.class, () -> iterator.remove());
	}
}
