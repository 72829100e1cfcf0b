/*
 * Checks IntVector growth beyond its initial capacity, searching from both ends, removal, sorting,
 * comma-separated printing, equality, bounds and its direct product.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IntVectorTest {

	@Test
	public void growsSearchesSortsAndPrints() {
		IntVector vector = new IntVector(1);
		vector.addAll(new IntVector(new int[] { 3, 1, 4, 1 }));
		assertEquals(4, vector.getSize());
		assertEquals(1, vector.indexOf(1));
		assertEquals(3, vector.lastIndexOf(1));
		vector.remove(1);
		vector.sort();
		assertEquals("1, 3, 4", vector.toCsvString());
		assertEquals(new IntVector(new int[] { 1, 3, 4 }), vector);
		assertNotEquals(new IntVector(new int[] { 1, 3 }), vector);
		// Index 3 is one past the last of the three remaining entries.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> vector.get(3));
	}

	@Test
	public void directProduct() {
		StringArray product = new IntVector(new int[] { 1, 2 }).directProduct(new IntVector(new int[] { 0, 5 }));
		// Each entry of the first vector is paired with each of the second, the first varying
		// slowest, and the resulting StringArray prints with semicolons instead of commas.
		assertEquals("10; 15; 20; 25", product.toCsvString());
	}
}
