/*
 * Runs one list scenario against each vector class, creating instances and calling their extra
 * methods through reflection so the same body serves both. It covers adding past the starting
 * capacity, insertion, removal, searches, sublist clearing, size changes and bounds.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * The list behaviour that FastVector and JsmVector share.
 */
@RunWith(Parameterized.class)
public class VectorTest {

	/**
	 * Each run is labelled with the class's string form.
	 */
	@Parameters(name = "{0}")
	public static Object[] classes() {
		return new Object[] { FastVector.class, JsmVector.class };
	}

	@Parameter
	public Class m_vectorClass;

	@Test
	public void listBehaviour() throws Exception {
		// Both classes must have a public int constructor and implement List.
		List vector = (List) m_vectorClass.getConstructor(int.class).newInstance(2);
		for (int i = 0; i < 5; i++) {
			vector.add("e" + i);
		}
		vector.add(2, "x");
		assertEquals(Arrays.asList("e0", "e1", "x", "e2", "e3", "e4"), vector);
		assertEquals("x", vector.remove(2));
		vector.add("e1");
		assertEquals(1, vector.indexOf("e1"));
		assertEquals(5, vector.lastIndexOf("e1"));
		assertEquals(-1, vector.indexOf("x"));

		// Clearing the sublist view removes e1 and e2 from the backing vector itself.
		vector.subList(1, 3).clear();
		assertEquals(Arrays.asList("e0", "e3", "e4", "e1"), vector);

		m_vectorClass.getMethod("setSize", int.class).invoke(vector, 2);
		assertEquals(Arrays.asList("e0", "e3"), vector);
		// Growing the size pads the new slot with null.
		m_vectorClass.getMethod("setSize", int.class).invoke(vector, 3);
		assertEquals(Arrays.asList("e0", "e3", null), vector);
		// After fastReset, setSize(1) yields a single null, so no old entry shows through.
		m_vectorClass.getMethod("fastReset").invoke(vector);
		m_vectorClass.getMethod("setSize", int.class).invoke(vector, 1);
		assertEquals(Arrays.asList((Object) null), vector);

		// With one entry left, reading at 3 and inserting at 5 both lie beyond the size.
		assertThrows(IndexOutOfBoundsException.class, () -> vector.get(3));
		assertThrows(IndexOutOfBoundsException.class, () -> vector.add(5, "y"));
	}
}
