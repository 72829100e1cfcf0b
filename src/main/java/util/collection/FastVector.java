package util.collection;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import util.Assert;

// ======================================================================
/**
 * Replacement class for java.util.Vector. This class exports #fastReset(),
 * which resets the object in constant time while keeping the already
 * allocated memory.

 <BR><BR><HR WIDTH="100%">
 */
// ======================================================================
public class FastVector extends AbstractList
  implements List, Cloneable, Serializable
{
// Protected attributes
// ......................................................................

  /**
   * Reference to OBJECT array to save elements.
   */
  protected Object[] m_arrElements;

  /**
   * Number of elements in the vector.
   */
  protected int m_nElementCount;

  /**
   * Amount by which to grow the vector when it has to be expanded. If zero,
   * multiply the current length by 2 when expanding.
   */
  protected int m_nCapacityIncrement;

// Constructor(s)
// ......................................................................

  /**
   * Constructor for vector.
   * @param nInitialCapacity  Initial capacity of vector.
   * @param nInitialIncrement Initial increment of vector size when running
   *                          out of space.
   * @exception IllegalArgumentException if negative initial size is given
   *            to the constructor.
   */
  public FastVector(final int nInitialCapacity, final int nInitialIncrement)
  {
    super();

    // A capacity of 0 is allowed; the first add grows it straight to the requested minimum.
    if ( nInitialCapacity < 0 )
      throw new IllegalArgumentException("Illegal Capacity: "+nInitialCapacity);

    this.m_arrElements = new Object[nInitialCapacity];
    this.m_nCapacityIncrement = nInitialIncrement;
  }

// ----------------------------------------------------------------------

  /**
   * Constructor for vector. Default increment is 0.
   * @param nInitialSize  Initial size of vector.
   */
  public FastVector(final int nInitialSize) {
    this(nInitialSize, 0);
  }

// ----------------------------------------------------------------------

  /**
   * Constructs an empty vector with space for 10 elements.
   */
  public FastVector() {
    this(10);
  }

 // ----------------------------------------------------------------------

    /**
     * Creates Fastvector with 10 % buffer zone.
     *
     * @param col Collection whose elements are copied.
     */
    public FastVector(final Collection col){
        m_nElementCount = col.size();
        // Capacity is 110 percent of the size, rounded down by integer division: 20 elements give
        // 22 slots, 5 give 5, and an empty collection gives a zero-length array.
        // m_nCapacityIncrement stays 0 here, so later growth doubles.
        m_arrElements   = new Object[m_nElementCount*110/100];
        // The array is at least as large as the collection, so toArray fills it in place rather
        // than allocating a new one.
        col.toArray(m_arrElements);
    }

  // ----------------------------------------------------------------------

  /**
   * Copies the components of this vector into the specified array.
   * @param anArray Array to store elements.
   */
  public void copyInto(Object[] anArray)
  {
    System.arraycopy(m_arrElements, 0, anArray, 0, m_nElementCount);
  }

// ----------------------------------------------------------------------

  /**
   * Trims the vector to contain only the required number of elements.
   */
  public void trimToSize()
  {
    int nOldCapacity = this.m_arrElements.length;

    // Shrinks capacity to exactly the count. An empty vector ends with a zero-length array, which
    // later growth still handles.
    if ( this.m_nElementCount < nOldCapacity )
    {
      Object oldData[] = this.m_arrElements;
      this.m_arrElements = new Object[this.m_nElementCount];
      System.arraycopy(oldData, 0, this.m_arrElements, 0, this.m_nElementCount);
    }
  }

// ----------------------------------------------------------------------

  /**
   * Ensures a desired vector capacity.
   * @param nMinCapacity Minimum capacity requested.
   */
  public void ensureCapacity(final int nMinCapacity)
  {
    ensureCapacityHelper(nMinCapacity);
  }

// ----------------------------------------------------------------------

  private void ensureCapacityHelper (final int nMinCapacity)
  {
    int nOldCapacity = this.m_arrElements.length;
    if (nMinCapacity > nOldCapacity)
    {
      Object[] arrOldData = this.m_arrElements;
      // With an increment of 0 the capacity doubles, otherwise it grows by the increment: from 10,
      // increment 0 gives 20 and increment 5 gives 15.
      int nNewCapacity = (this.m_nCapacityIncrement > 0) ?
            (nOldCapacity + this.m_nCapacityIncrement) : (nOldCapacity * 2);

      // Doubling a zero-length array stays at 0, and a large request such as addAll can exceed one
      // growth step, so the requested minimum wins: capacity 10 asked for 25 becomes 25.
      if ( nNewCapacity < nMinCapacity )
        nNewCapacity = nMinCapacity;

      this.m_arrElements = new Object[nNewCapacity];
      // Only the live elements are copied; slots beyond the count in the new array start as null.
      System.arraycopy(arrOldData, 0, this.m_arrElements, 0, this.m_nElementCount);
    }
  }

// ----------------------------------------------------------------------

  /**
   * Sets the size of the vector without deleting the array. If decreased,
   * the array size remains unchanged and the dropped object references are
   * set to 'null'. If increased, the capacity is enlarged as needed.
   * @param nNewSize New size of vector.
   */
  public void setSize(final int nNewSize)
  {
    if ( nNewSize > m_nElementCount )
    {
      ensureCapacityHelper(nNewSize);
      // Slots between the old count and the new size may still hold references left by fastReset
      // or clear, so they are nulled before being exposed: growing from 2 to 5 clears slots 2, 3
      // and 4.
      java.util.Arrays.fill(m_arrElements, m_nElementCount, nNewSize, null);
    }
    else
    {
      for ( int nIndex = nNewSize; nIndex < m_nElementCount; ++nIndex )
        m_arrElements[nIndex] = null;
    }

    this.m_nElementCount = nNewSize;
  }

// ----------------------------------------------------------------------

  /**
   * Returns the current capacity of the vector.
   * @return Capacity of vector.
   */
  public int capacity()
  {
    return this.m_arrElements.length;
  }

// ----------------------------------------------------------------------

  /**
   * Returns the number of components in the specified vector.
   * @return Number of components.
   */
  public int size()
  {
    return this.m_nElementCount;
  }

// ----------------------------------------------------------------------

  /**
   * Returns true if the vector has no elements.
   * @return 'true' if this vector has no components.
   */
  public boolean isEmpty()
  {
    return (this.m_nElementCount == 0);
  }
                                                          
// ----------------------------------------------------------------------

  /**
   * Reset vector within constant time.
   * NOTE: This method does not cleanup array space.
   */
  public void fastReset()
  {
    // Only the count is reset, which is what makes this constant time. The array keeps its length
    // and its old references until later adds overwrite them; removeAllElements instead nulls each
    // slot first.
    m_nElementCount = 0;
  }

  // ----------------------------------------------------------------------

  /**
   * Returns an enumeration of the elements in the vector.
   * @return Enumeration of vector elements.
   */
  public Enumeration elements()
  {
    return new Enumeration()
    {
      int m_nCount = 0;


      public boolean hasMoreElements()
      {
        // Reads the live count on every call, so elements added or removed during enumeration are
        // seen; there is no concurrent modification check.
        return (this.m_nCount < FastVector.this.m_nElementCount);
      }

// ......................................................................

      public Object nextElement()
      {
        if ( this.m_nCount < FastVector.this.m_nElementCount )
          return FastVector.this.m_arrElements[this.m_nCount++];

        throw new NoSuchElementException("Vector Enumeration");
      }
    };
  }

// ----------------------------------------------------------------------

  /**
   * Tests if a specified object is a component in the vector.
   * @param anObject The object to check.
   * @return 'true' if object is in the vector.
   */
  public boolean contains(final Object anObject)
  {
    return (indexOf(anObject, 0) >= 0);
  }

// ----------------------------------------------------------------------

  /**
   * Searches for an object in the vector and returns its index.
   * This method uses the standard 'equals' method for testing equality.
   * @param anObject Object to search for.
   * @return Index of object in vector, or -1 if not found.
   */
  public int indexOf(final Object anObject)
  {
    return indexOf(anObject, 0);
  }

// ----------------------------------------------------------------------

  /**
   * Searches for an object in the vector, beginning with specified index.
   * This method uses the standard 'equals' method for testing equality.
   * @param anObject Object to search for.
   * @param nStart Index to start searching.
   * @return Index of object in vector, or -1 if not found.
   */
  public int indexOf(final Object anObject, final int nStart)
  {
    // null is matched by identity and other objects by anObject.equals(element), so a null
    // argument never calls equals.
    if ( anObject == null )
    {
      for ( int nIndex = nStart; nIndex < m_nElementCount; ++nIndex )
      {
        if ( this.m_arrElements[nIndex] == null )
          return nIndex;
      }
    }
    else
    {
      for ( int nIndex = nStart; nIndex < m_nElementCount; ++nIndex )
      {
        if ( anObject.equals(this.m_arrElements[nIndex]) )
          return nIndex;
      }
    }

    return -1;
  }

// ----------------------------------------------------------------------

  /**
   * Finds the last occurrence of an object in the vector and returns its
   * index.
   * @param anObject Object to search for.
   * @return Index of object in vector, or -1 if not found.
   */
  public int lastIndexOf(final Object anObject)
  {
    // For an empty vector this passes -1, which passes the bound check and skips the loop,
    // returning -1.
    return lastIndexOf(anObject, this.m_nElementCount-1);
  }

// ----------------------------------------------------------------------

  /**
   * Finds the last occurrence of an object in the vector, beginning to
   * search at the specified index and runs to index zero, and returns its
   * index.
   * @param anObject Object to search for.
   * @param nIndex Start index to search back from. Must be smaller than
   *               vector size.
   * @return Index of object in vector, or -1 if not found.
   */
  public int lastIndexOf(final Object anObject, final int nIndex)
  {
    // Only the upper bound is checked; a negative nIndex skips the loop and returns -1.
    if ( nIndex >= this.m_nElementCount )
      throw new IndexOutOfBoundsException(nIndex + " >= " + this.m_nElementCount);

    if ( anObject == null )
    {
      for ( int i = nIndex; i >= 0; --i )
      {
        if ( this.m_arrElements[i] == null )
          return i;
      }
    }
    else
    {
      for ( int i = nIndex; i >= 0; --i )
      {
        if ( anObject.equals(this.m_arrElements[i]) )
          return i;
      }
    }

    return -1;
  }

// ----------------------------------------------------------------------

  /**
   * Returns the component at the specified index.
   * @param nIndex Index of component, where index = [0..size-1].
   * @return Object at position 'index'.
   * @throws ArrayIndexOutOfBoundsException if index does not point to
   *         a valid component of the specified vector.
   */
  public Object elementAt(final int nIndex)
  {
    // Only the upper bound is checked here; a negative index is rejected by the array access
    // itself with ArrayIndexOutOfBoundsException.
    if ( nIndex >= this.m_nElementCount )
      throw new ArrayIndexOutOfBoundsException(nIndex + " >= " + this.m_nElementCount);

    return this.m_arrElements[nIndex];
  }

// ----------------------------------------------------------------------

  /**
   * Returns the first component of the specified vector.
   * @return Object at first position.
   * @throws NoSuchElementException if specified vector is empty.
   */
  public Object firstElement()
  {
    if ( this.m_nElementCount == 0 )
      throw new NoSuchElementException();

    return this.m_arrElements[0];
  }

// ----------------------------------------------------------------------

  /**
   * Returns the last component of the vector.
   * @return Object at last position.
   * @throws NoSuchElementException if specified vector is empty.
   */
  public Object lastElement()
  {
    if ( this.m_nElementCount == 0 )
      throw new NoSuchElementException();

    return this.m_arrElements[this.m_nElementCount-1];
  }

// ----------------------------------------------------------------------

  /**
   * Sets the component at the specified index of the vector to the
   * specified object.
   * @param anObject Object to set.
   * @param nIndex Index where to set object (see @link elementAt).
   * @throws ArrayIndexOutOfBoundsException if index does not point to
   *         a valid component of the specified vector.
   */
  public void setElementAt(final Object anObject, final int nIndex)
  {
    if ( nIndex >= this.m_nElementCount )
      throw new ArrayIndexOutOfBoundsException(nIndex + " >= " + m_nElementCount);

    this.m_arrElements[nIndex] = anObject;
  }

// ----------------------------------------------------------------------

  /**
   * Deletes the component at the specified index.
   * @param nIndex Position index to remove, see @link elementAt.
   * @throws ArrayIndexOutOfBoundsException if index does not point to
   *         a valid component of the specified vector.
   */
  public void removeElementAt(final int nIndex)
  {
    if ( nIndex >= m_nElementCount)
      throw new ArrayIndexOutOfBoundsException(nIndex + " >= " + m_nElementCount);
    else if ( nIndex < 0 )
      throw new ArrayIndexOutOfBoundsException(nIndex);

    // Number of elements after nIndex: removing index 1 of 5 moves the 3 elements at 2..4 down by
    // one.
    int j = this.m_nElementCount - nIndex - 1;
    if ( j > 0 )
      System.arraycopy(this.m_arrElements, nIndex + 1, this.m_arrElements, nIndex, j);

    this.m_nElementCount--;
    // The vacated last slot is nulled so the array no longer references the removed object.
    this.m_arrElements[this.m_nElementCount] = null;
  }

// ----------------------------------------------------------------------

  /**
   * Inserts the specified object as a component in the vector at the
   * specified index.
   * @param anObject Object to insert.
   * @param nPos Position to insert object (see @link elementAt).
   * @throws ArrayIndexOutOfBoundsException if index does not point to
   *         a valid component of the specified vector.
   */
  public void insertElementAt(final Object anObject, final int nPos)
  {
    // nPos equal to the size is accepted and appends at the end.
    if ( nPos >= this.m_nElementCount + 1 )
      throw new ArrayIndexOutOfBoundsException(nPos + " > " + this.m_nElementCount);

    // Capacity must be ensured before shifting, because the shift writes into the slot at the
    // current count.
    ensureCapacityHelper(this.m_nElementCount + 1);
    // Shifts the tail right by one; when nPos equals the count the length is 0 and nothing moves.
    System.arraycopy(this.m_arrElements, nPos, this.m_arrElements, nPos + 1, this.m_nElementCount - nPos);
    this.m_arrElements[nPos] = anObject;
    this.m_nElementCount++;
  }

// ----------------------------------------------------------------------

  /**
   * Adds the specified component to the end of this vector, increasing
   * its size by one.
   * @param anObject Object to add.
   */
  public void addElement(final Object anObject)
  {
    ensureCapacityHelper(this.m_nElementCount + 1);
    this.m_arrElements[this.m_nElementCount++] = anObject;
  }

// ----------------------------------------------------------------------

  /**
   * Removes the first occurrence of the argument from the specified vector.
   * @param anObject Object to remove.
   * @return 'true' if the argument was a component of this vector;
   *         'false' otherwise.
   */
  public boolean removeElement (final Object anObject)
  {
    final int nIndex = indexOf(anObject);
    if ( nIndex >= 0 )
    {
      removeElementAt(nIndex);
      return true;
    }
    else
    {
      return false;
    }
  }

// ----------------------------------------------------------------------

  /**
   * Removes all components from the vector and sets its size to zero.
   */
  public void removeAllElements()
  {
    for ( int i = 0; i < this.m_nElementCount; ++i )
      this.m_arrElements[i] = null;

    this.m_nElementCount = 0;
  }

// ----------------------------------------------------------------------

  /**
   * Returns a clone of this vector. The copy will contain a reference
   * to a clone of the internal data array, not a reference to the
   * original internal data array of this object.
   * @return a clone of this vector.
   */
  public Object clone()
  {
    try
    {
      FastVector v = (FastVector)super.clone();
      // The copy is sized to the element count, so a clone has no spare capacity. An empty clone
      // has length 0, which ensureCapacityHelper grows straight to the requested minimum.
      v.m_arrElements = new Object[m_nElementCount];
      System.arraycopy(this.m_arrElements, 0, v.m_arrElements, 0, m_nElementCount);
      // The clone starts with its own modification count, so AbstractList iterators over it are
      // independent of this vector's history.
      v.modCount = 0;
      return v;
    }
    catch ( CloneNotSupportedException nse )
    {
      // this shouldn't happen, since we are Cloneable
      Assert.isTrue(false, "Should never happen");
      return null;
    }
  }

// ----------------------------------------------------------------------

  /**
   * Returns a new array containing all of the elements in this vector,
   * in the same order.
   * @returns Array containing the elements of the vector.
   */
  public Object[] toArray()
  {
    final Object arrResult[] = new Object[m_nElementCount];
    System.arraycopy(this.m_arrElements, 0, arrResult, 0, m_nElementCount);
    return arrResult;
  }

// ----------------------------------------------------------------------

  /**
   * Returns an array containing all of the elements in this vector
   * whose runtime type is that of the specified array.  If the list
   * fits in the specified array, it is returned therein.  Otherwise, a
   * new array is allocated with the runime type of the specified array
   * and the size of this collection.
   * @param a Array to store elements (may be too small).
   * @returns Array containing the elements of the collection.
   */
  public Object[] toArray (Object[] a)
  {
    if ( a.length < this.m_nElementCount )
      a = (Object[])Array.newInstance(a.getClass().getComponentType(), this.m_nElementCount);

    System.arraycopy(this.m_arrElements, 0, a, 0, this.m_nElementCount);

    // As in the List.toArray contract, a null right after the last element marks the end when the
    // caller's array is larger.
    if ( a.length > this.m_nElementCount )
      a[this.m_nElementCount] = null;

    return a;
  }

// ----------------------------------------------------------------------

  /**
   * Returns the element at the specified position in this List.
   * @param index Index of the element to return.
   * @return The element at the specified position in this List.
   * @throws IndexOutOfBoundsException if the index is out of range
   *         (index < 0 || index >= size()).
   */
  public Object get(final int index)
  {
    if ( index >= this.m_nElementCount )
      throw new ArrayIndexOutOfBoundsException(index);

    return this.m_arrElements[index];
  }

// ----------------------------------------------------------------------

  /**
   * Replaces the element at the specified position in this List with the
   * specified element.
   * @param index Index of element to replace.
   * @param element Element to be stored at the specified position.
   * @return The element previously at the specified position.
   * @undefined Index has to be valid in current Collection.
   * @throws IndexOutOfBoundsException if the index is out of range
   *         (index < 0 || index >= size()).
   */
  public Object set (final int index, final Object element)
  {
    if ( index >= this.m_nElementCount )
      throw new ArrayIndexOutOfBoundsException(index);

    final Object oldValue = this.m_arrElements[index];
    this.m_arrElements[index] = element;
    return oldValue;
  }

// ----------------------------------------------------------------------

  public boolean add (Object o)
  {
    // AbstractList's iterators compare modCount to detect structural changes made while iterating.
    this.modCount++;
    ensureCapacityHelper(this.m_nElementCount + 1);
    this.m_arrElements[this.m_nElementCount++] = o;
    return true;
  }

// ----------------------------------------------------------------------

    public boolean remove(Object o) {
        return removeElement(o);
    }

// ----------------------------------------------------------------------

  public void add(int index, Object element)
  {
    insertElementAt(element, index);
  }

// ----------------------------------------------------------------------

  public Object remove(int index)
  {
    if ( index >= this.m_nElementCount )
      throw new ArrayIndexOutOfBoundsException(index);

    Object oldValue = this.m_arrElements[index];
    int j = this.m_nElementCount - index - 1;
    if (j > 0)
      System.arraycopy(this.m_arrElements, index+1, this.m_arrElements, index, j);
    // Same shift as removeElementAt, then the freed last slot is nulled as the count is
    // decremented.
    this.m_arrElements[--m_nElementCount] = null;

    return oldValue;
  }

// ----------------------------------------------------------------------

  public void clear()
  {
    // Delegates to fastReset, so the capacity and any stale references are kept rather than
    // nulled.
    fastReset();
  }

// ----------------------------------------------------------------------

  public boolean addAll (Collection c)
  {
    final int nColSize = c.size();
    // Capacity is grown once for the whole collection instead of per element. The loop takes
    // exactly the size reported before iterating.
    ensureCapacityHelper(this.m_nElementCount + nColSize);
    Iterator collectionIterator = c.iterator();
    for ( int i = 0; i < nColSize; ++i )
      this.m_arrElements[this.m_nElementCount++] = collectionIterator.next();

    // Returns true only if the collection was non-empty.
    return (nColSize != 0);
  }

// ----------------------------------------------------------------------

  public boolean addAll(int index, Collection c)
  {
    // index equal to the size appends after the last element.
    if ((index < 0) || (index > m_nElementCount))
      throw new ArrayIndexOutOfBoundsException(index);

    int nColSize = c.size();
    ensureCapacityHelper(m_nElementCount + nColSize);

    // The tail is shifted first to open a gap of nColSize slots: with count 4, index 1 and 3 new
    // elements, elements 1..3 move to 4..6, then the new ones fill 1..3.
    int j = m_nElementCount - index;
    if ( j > 0 )
      System.arraycopy(this.m_arrElements, index, this.m_arrElements, index + nColSize, j);

    Iterator iter = c.iterator();
    for ( int i = 0; i < nColSize; ++i )
      this.m_arrElements[index++] = iter.next();

    m_nElementCount += nColSize;

    return (nColSize != 0);
  }

// ----------------------------------------------------------------------

    /**
     * Removes subset between two positions.
     *
     * @param  nFromIndex    first element which is removed.
     * @param  nToIndexExcl  one element behind last element which is
     *                       removed.
     */
    protected void removeRange(int nFromIndex, int nToIndexExcl) {
        // First from toIndex until end of the vector
        int nRetainNum    = m_nElementCount - nToIndexExcl;
        // System.arraycopy handles the overlapping source and destination as if through a
        // temporary copy.
        System.arraycopy(m_arrElements, nToIndexExcl, m_arrElements, nFromIndex, nRetainNum);

        // Now set internal pointer to right position
        int nNewElementCount = m_nElementCount - (nToIndexExcl - nFromIndex);
        // Worked: with count 10, removing 2 to 5 moves the 5 retained elements from 5..9 down to
        // 2..6, for a new count of 7. Slots 9, 8 and 7 are then nulled as the count steps down.
        while ( m_nElementCount != nNewElementCount )
            m_arrElements[--m_nElementCount]    = null;
    }// removeRange

} // end of FastVector class
