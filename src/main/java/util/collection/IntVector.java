/*
 * Keeps a growable sequence of ints in an array whose first size slots are live, doubling the
 * array when an append finds it full. Index accessors check against size rather than array length.
 * A cursor field, rewound by reset and advanced by nextElement, gives one shared walk over the
 * elements. The same elements can also be printed, joined into a CSV string or combined with
 * another vector into strings.
 */
package util.collection;

import java.util.Arrays;

/**
 * Vector of ints with appending optimization.
 */
public class IntVector implements IIntVector
{
	private int[] data;
	private int size = 0;
	/**
	 * Cursor for hasMoreElements and nextElement; only reset sets it back to zero.
	 */
	private int iteratorIndex = 0;

	public IntVector()
	{
		this(100);
	}

	public IntVector( int capacity )
	{
		data = new int[capacity];
	}

	/**
	 * Creates a vector with given data. Makes a copy.
	 */
	public IntVector( int[] prefilled )
	{
		// Capacity equals the input length, so the first append after this reallocates.
		this(prefilled.length);
		System.arraycopy(prefilled, 0, this.data, 0, prefilled.length);
		size = prefilled.length;
	}

	public void addAll( final IIntVector vector )
	{
		final int count = vector.getSize();
		for( int i = 0; i < count; i++ )
			addElement(vector.get(i));
	}

	public void addElement( final int d )
	{
		// Resize if necessary
		if( size == data.length )
		{
			// The max with 1 covers a zero-capacity array, where doubling would stay at zero;
			// capacities then go 0, 1, 2, 4.
			final int[] newData = new int[Math.max(1, 2 * size)];
			System.arraycopy(data, 0, newData, 0, size);
			data = newData;
		}
		data[size++] = d;
	}


	public int elementAt( final int index )
	{
		checkIndex(index);
		return data[index];
	}
	protected boolean hasMoreElements()
	{
		return (iteratorIndex < size);
	}

	public final int lastIndexOf(int e)
	{
		// On an empty vector the start index is -1, so the loop body never runs and -1 is
		// returned.
		return lastIndexOf(e, size - 1);
	}
	public final int lastIndexOf(int e, int index)
	{
    for (int i = index; i >= 0; --i) {
      if (e == data[i]) return i;
    }
    return -1;
	}
  public final int indexOf(int e)
  {
    return indexOf(e, 0);
  }
  public final int indexOf(int e, int index)
  {
    for (int i = index; i < size; i++) {
      if (e == data[i]) return i;
    }
    return -1;
  }

	protected int nextElement()
	{
		// Does not check the cursor; callers test hasMoreElements first.
		return data[iteratorIndex++];
	}

	public void removeElementAt(int index)
	{
		checkIndex(index);
		// j counts the elements after index: with size 5 and index 1, slots 2 to 4 move left by
		// one.
		int j = size - index - 1;
		if (j > 0)
			System.arraycopy(data, index + 1, data, index, j);
		size--;
		// Zeroes the freed slot, so the unused tail stays zero.
		data[size] = 0;
	}

// ......................................................................
	private void checkIndex( int nIndex )
	{
		if ( nIndex >= size )
			throw new ArrayIndexOutOfBoundsException(nIndex + " >= " + size);
		else if ( nIndex < 0 )
			throw new ArrayIndexOutOfBoundsException(nIndex);

	}

	protected void reset()
	{
		iteratorIndex = 0;
	}

	public int size()
	{
		return size;
	}

  public int getSize() { return size(); }

	public int get( int i )
	{
		return elementAt(i);
	}

	/**
	 * Resize the data array to the actual vector lenght.
	 */
	protected void trimToSize()
	{
		if( size < data.length )
		{
			final int[] newData = new int[size];
			System.arraycopy(data, 0, newData, 0, size);
			data = newData;
		}
	}

	public void setElementAt( int i, int value )
	{
		checkIndex(i);
		data[i] = value;
	}

	public void incrementElementAt( int i )
	{
		checkIndex(i);
		data[i]++;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof IntVector))
		{
			return false;
		}
		IntVector v = (IntVector) o;
		if (size() != v.size())
		{
			return false;
		}
		// Compares only the live slots from the back, so vectors with different capacities can
		// still be equal.
		int i = size();
		while (--i >= 0)
		{
			if (data[i] != v.data[i])
			{
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		// XOR of all live elements seeded with -1, so order does not matter: [1, 2] and [2, 1]
		// hash alike.
		int h = -1;
		int i = size();
		while (--i >= 0)
		{
			h ^= data[i];
		}
		return h;
	}

	public String toString()
	{
		final StringBuffer s = new StringBuffer();
		s.append("[");
		for (int i = 0; i < size; i++)
		{
			if (i > 0)
			{
				s.append(", ");
			}
			s.append(data[i]);
		}
		s.append("]");
		return s.toString();
	}

  public void remove(int e) {
    final int index = indexOf(e);
    if (-1 != index) removeElementAt(index);
  }

  public String toCsvString() {
    return toCsvString(", ");
  }
  protected String toCsvString(String separator) {
    final StringBuffer buf = new StringBuffer();
    for (int i=0; i < getSize(); i++) {
      if (0 != i) buf.append(separator);
      buf.append(toStringAt(i));
    }
    return buf.toString();
  }
  public String toStringAt(int i) {
    return String.valueOf(get(i));
  }

  public StringArray directProduct(IVector cRight) {
    // Left-major order: [1, 2] with ["a", "b"] yields "1a", "1b", "2a", "2b".
    final StringArray result = new StringArray(getSize() * cRight.getSize());
    for (int i=0; i < getSize(); i++) {
      final String strLeft = toStringAt(i);
      for (int j=0; j < cRight.getSize(); j++) {
        result.add(strLeft + cRight.toStringAt(j));
      }
    }
    return result;
  }

  public IntVector makeCopy() {
    // Capacity equals size, so the copy has no spare room and its next append reallocates.
    final IntVector copy = new IntVector(size); // to correct size
    System.arraycopy(data, 0, copy.data, 0, size);
    copy.size = size;
    return copy;
  }

  public void sort() {
    // Sorts only the live prefix, leaving the tail untouched.
    Arrays.sort(data, 0, size);
  }
  

}
