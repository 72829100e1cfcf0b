/*
 * A growable array-backed list that keeps the legacy Vector-style methods (elementAt, addElement,
 * copyInto) alongside the java.util.List methods, without synchronization. Elements live in
 * m_arrElements[0..m_nElementCount), and slots past the count are normally null. Every insert path
 * goes through ensureCapacityHelper before writing. Structural changes bump the inherited
 * modCount, which the iterators from AbstractList check.
 */
package util.collection;

public class JsmVector extends java.util.AbstractList
									  implements java.util.List,
    											 Cloneable,
    											 java.io.Serializable {
	
	/**
	 * Backing store: its length is the capacity and only the first m_nElementCount slots are live.
	 */
	protected Object m_arrElements[];
	/**
	 * m_nCapacityIncrement is the fixed growth step; zero or negative means the array doubles on
	 * growth.
	 */
	protected int m_nElementCount, m_nCapacityIncrement;
	
	public JsmVector(int nInitialCapacity, int nCapacityIncrement) {
		if (nInitialCapacity < 0) {
			throw new IllegalArgumentException("Illegal Capacity: "+
											   nInitialCapacity);
		}
		this.m_arrElements = new Object[nInitialCapacity];
		this.m_nCapacityIncrement = nCapacityIncrement;
	}
	
	public JsmVector(int nInitialCapacity) {
		this(nInitialCapacity, 0);
	}
	
	public JsmVector() {
		this(10);
	}
    
    public JsmVector(java.util.Collection coll) {
        m_nElementCount = coll.size();
        // Reserves about 10% headroom with integer math: 20 elements give 22 slots, but 5 elements
        // give 5 slots.
        m_arrElements = new Object[m_nElementCount*110/100];  
        // The array is at least size() long, so the collection fills it in place rather than
        // allocating a new one.
        coll.toArray(m_arrElements);
    }
	
    public void copyInto(Object[] arr) {
        // The target must hold at least m_nElementCount slots, or arraycopy throws.
        System.arraycopy(m_arrElements, 0, arr, 0, m_nElementCount );
    }
        
    public void trimToSize() {
        modCount++;
        int nOldCapacity = m_arrElements.length;
        if (m_nElementCount < nOldCapacity) {
        	Object oldData[] = m_arrElements;
        	m_arrElements = new Object[m_nElementCount];
        	System.arraycopy(oldData, 0, m_arrElements, 0, m_nElementCount);
        }
    }
	
	public void ensureCapacity(int nMinCapacity) {
		modCount++;
		ensureCapacityHelper(nMinCapacity);
	}

	/**
	 * Grows without touching modCount, so callers that count the change themselves do not count it
	 * twice.
	 */
	private void ensureCapacityHelper(int nMinCapacity) {
		int nOldCapacity = m_arrElements.length;
		if (nMinCapacity > nOldCapacity) {
			Object oldData[] = m_arrElements;
			// With capacity 10, a need for 11 gives 20 when the increment is 0, or 15 when it is
			// 5; a need for 25 from 10 gives 20, which is too small, so 25 is used.
			int nNewCapacity = ((m_nCapacityIncrement > 0) ?
									(nOldCapacity + m_nCapacityIncrement) :
									(nOldCapacity * 2));
			if (nNewCapacity < nMinCapacity) {
				nNewCapacity = nMinCapacity;
			}
			m_arrElements = new Object[nNewCapacity];
			// Only the live prefix is copied; the new tail slots start null.
			System.arraycopy(oldData, 0, m_arrElements, 0, m_nElementCount);
		}
	}
	
    public void setSize(int nNewSize) {
		modCount++;
		if (nNewSize > m_nElementCount) {
			ensureCapacityHelper(nNewSize);
			// Growing must explicitly null the new slots because fastReset can leave old
			// references beyond the count.
			java.util.Arrays.fill(m_arrElements, m_nElementCount, nNewSize, null);
		}
		else {
            // Shrinking nulls the cut-off slots so the array no longer holds those references.
            for (int i = nNewSize ; i < m_nElementCount ; i++) {
				m_arrElements[i] = null;
            }
        }
        m_nElementCount = nNewSize;
    }
		
    public int capacity() {
		return m_arrElements.length;
    }
	
	public int size() {
		return m_nElementCount;
	}
	public boolean isEmpty() {
		return (m_nElementCount == 0);
	}
		
	public void fastReset() {
		modCount++;
		// Only the count is reset and the old references stay in the slots until later writes
		// replace them; setSize nulls them if it grows over them.
		m_nElementCount = 0;
	}
        	
	public java.util.Enumeration elements() {
		return new java.util.Enumeration() {
			// The enumeration reads the live count on each call, so it sees later adds and
			// removals and does no modCount check.
			int m_nCount = 0;
			public boolean hasMoreElements() {
				return (m_nCount < m_nElementCount);
			}
			public Object nextElement() {
				if (m_nCount < m_nElementCount) return m_arrElements[m_nCount++];
				throw new java.util.NoSuchElementException("Vector Enumeration");
			}
		};
	}
	
	public boolean contains(Object elem) {
		return indexOf(elem, 0) >= 0;
	}
	
	public int indexOf(Object elem) {
		return indexOf(elem, 0);
	}
		
	public int indexOf(Object elem, int nStartSearch) {
		if (elem == null) {
            for (int i = nStartSearch ; i < m_nElementCount ; i++) {
            	if (m_arrElements[i] == null)  return i;
			}
        } else {
            for (int i = nStartSearch ; i < m_nElementCount ; i++) {
				// Matching calls equals on the searched element, not on the stored one; a null
				// argument matches stored nulls by identity.
				if (elem.equals(m_arrElements[i]))  return i;
            }
        }
		return -1;
	}
	
	public int lastIndexOf(Object elem) {
		return lastIndexOf(elem, m_nElementCount - 1);
	}
	
	public int lastIndexOf(Object elem, int nStartSearch) {
		// Searches backwards from nStartSearch down to index 0; on an empty list the default start
		// is -1, so the loop does not run.
		if (nStartSearch >= m_nElementCount) {
			throw new IndexOutOfBoundsException(nStartSearch+" >= "+m_nElementCount);
		}
		if (null == elem) {
            for (int i = nStartSearch ; i >= 0 ; i--) {
				if (null == m_arrElements[i])  return i;
            }
        } else {
            for (int i = nStartSearch ; i >= 0 ; i--) {
				if (elem.equals(m_arrElements[i]))  return i;
            }
		}
        return -1;
	}
	
	public Object elementAt(int nIndex) {
		if (nIndex >= m_nElementCount) {
			throw new ArrayIndexOutOfBoundsException(nIndex+" >= "+m_nElementCount);
		}
		return m_arrElements[nIndex];
	}
	
	public Object firstElement() {
		if (m_nElementCount == 0) {
			throw new java.util.NoSuchElementException();
		}
		return m_arrElements[0];
	}
	
	public Object lastElement() {
		if (m_nElementCount == 0) {
			throw new java.util.NoSuchElementException();
		}
		return m_arrElements[m_nElementCount - 1];
	}
	
	public void setElementAt(Object elem, int nIndex) {
		if (nIndex >= m_nElementCount) {
			throw new java.lang.ArrayIndexOutOfBoundsException(nIndex+" >= "+m_nElementCount);
		}
		m_arrElements[nIndex] = elem;
	}
	
	public void removeElementAt(int nRemoveAt) {
		modCount++;
		// range is the number of elements after the removed slot that must shift left by one.
		int range = m_nElementCount - nRemoveAt - 1;
		if  (nRemoveAt >= m_nElementCount) {
            throw new ArrayIndexOutOfBoundsException(nRemoveAt+" >= "+m_nElementCount); }
    	if (nRemoveAt < 0) {
            throw new ArrayIndexOutOfBoundsException(nRemoveAt); }
    	if (range > 0) {
            System.arraycopy(m_arrElements, nRemoveAt+1, m_arrElements, nRemoveAt, range ); 
        }
    	m_nElementCount--;
        // Nulls the vacated last slot so the array keeps no extra reference.
        m_arrElements[m_nElementCount] = null;	
	}
	
	public void insertElementAt(Object elem, int nInsertAt) {
		modCount++;
		// nInsertAt may equal the count, which appends to the end.
		if (nInsertAt >= (m_nElementCount + 1)) {
			throw new ArrayIndexOutOfBoundsException(nInsertAt+" > "+m_nElementCount);
		}
        ensureCapacityHelper(m_nElementCount+1);
        // Shifts the tail right by one; arraycopy handles the overlap because source and
        // destination are the same array.
        System.arraycopy(m_arrElements, nInsertAt, m_arrElements, nInsertAt+1,
    					m_nElementCount-nInsertAt);
    	m_arrElements[nInsertAt] = elem;
    	m_nElementCount++;
	}
	
	public void addElement(Object elem) {
		modCount++;
		ensureCapacityHelper(m_nElementCount+1);
		m_arrElements[m_nElementCount++] = elem;
	}
	
	public boolean removeElement(Object obj) {	
		modCount++;
		// The found index is passed to removeElementAt, which bumps modCount again.
		int pos = indexOf(obj);
		if (pos >= 0) {
			removeElementAt(pos);
			return true;
		} else {
			return false;
		}
	}
	
	public void removeAllElements() {
		for (int i = 0 ; i < m_nElementCount ; i++) {
			m_arrElements[i] = null;
        }
		m_nElementCount = 0;
	}
    
    public Object clone() {
        try {
            JsmVector v = (JsmVector) super.clone();
            // The clone gets its own array sized exactly to the count, so its capacity can be
            // below the original's; the elements themselves are shared.
            v.m_arrElements = new Object[m_nElementCount];
            System.arraycopy(m_arrElements, 0, v.m_arrElements, 0, m_nElementCount);
            // The clone starts with its own modification count, independent of the original's.
            v.modCount = 0;
            return v;
        }
        catch (CloneNotSupportedException e) {
			util.Assert.isTrue(false, "Should never happen");
			return null;
        }
    }

	
    
	public Object[] toArray() {
    	Object result[] = new Object[m_nElementCount];
    	System.arraycopy(m_arrElements, 0, result, 0, m_nElementCount);
		return result;
    }
	
    public Object[] toArray(Object array[]) {
		Object[] oResult = array;
		if (array.length < m_nElementCount) {
			// When the given array is too small, a new one of the same runtime component type is
			// created, so a String[] argument yields a String[].
			oResult = (Object [])java.lang.reflect.Array.newInstance(
					array.getClass().getComponentType(), m_nElementCount);
		}
		System.arraycopy(m_arrElements, 0, oResult, 0, m_nElementCount);
		if (array.length > m_nElementCount) {
			// Following the List contract, a null is written just after the last element when the
			// array has spare room.
			oResult[m_nElementCount] = null;
		}
		return oResult;
	}
		
	public Object get(int nIdx) {
		if (nIdx >= m_nElementCount) {
			throw new ArrayIndexOutOfBoundsException(nIdx);
		}
		return m_arrElements[nIdx];
	}
    
    public Object set(int nIdx, Object elem) {
        if (nIdx >= m_nElementCount) {
            throw new ArrayIndexOutOfBoundsException(nIdx);
        }
        Object oOldVal = m_arrElements[nIdx];
        m_arrElements[nIdx] = elem;    
        return oOldVal;
    }
	
	public boolean add(Object o) {
		modCount++;
		ensureCapacityHelper(m_nElementCount+1);
		m_arrElements[m_nElementCount++] = o;
        return true;
	}
	
	public boolean remove(Object o) {
		return removeElement(o);
	}
    
    public void add(int nIdx, Object elem) {
        insertElementAt(elem, nIdx);
    }
    
    public Object remove(int nIdx) {
        modCount++;
        if (nIdx >= m_nElementCount) {
            throw new ArrayIndexOutOfBoundsException(nIdx);
        }
        Object oldData = m_arrElements[nIdx];
        int numMoved = m_nElementCount - nIdx - 1;
        if (numMoved > 0) {
            System.arraycopy(m_arrElements, nIdx+1, m_arrElements, nIdx, numMoved);
        }
        m_arrElements[--m_nElementCount] = null;
        return oldData;
    }
	public void clear() {
		removeAllElements();
	}
	
    public boolean addAll(java.util.Collection c) {
        modCount++;
        int numNew = c.size();
		ensureCapacityHelper(m_nElementCount + numNew);
	    java.util.Iterator iSrc = c.iterator();	
        // Iterates exactly size() elements as counted before the loop, trusting the collection's
        // iterator to supply that many.
        for (int i=0 ; i < numNew ; i++) {
			m_arrElements[m_nElementCount++] = iSrc.next();
        }
        return numNew != 0;
    }
    
    public boolean addAll(int nAt, java.util.Collection c) {
        modCount++;
        if (nAt < 0 || nAt > m_nElementCount)
            throw new ArrayIndexOutOfBoundsException(nAt);
        int numNew = c.size();
        ensureCapacityHelper(m_nElementCount + numNew);
        // Elements from nAt on shift right by numNew to open the gap before the new elements are
        // written in.
        int numMoved = m_nElementCount - nAt;
        if (numMoved > 0) {
            System.arraycopy(m_arrElements, nAt, m_arrElements, nAt + numNew, numMoved);
        }
        java.util.Iterator iSrc = c.iterator();	
        for (int i=0 ; i < numNew ; i++) {
            m_arrElements[nAt++] = iSrc.next();
        }
        m_nElementCount += numNew;
        return numNew != 0;
    }

    protected void removeRange(int nFrom, int nTo) {
        modCount++;
        // Example: count 8, nFrom 2, nTo 5 moves three elements from index 5 to index 2, gives a
        // new count of 5, and the loop nulls slots 5 to 7.
        int numMoved = m_nElementCount - nTo;
        System.arraycopy(m_arrElements, nTo, m_arrElements, nFrom, numMoved);
        // clear the now unused tail slots
        int nNewCount = m_nElementCount - (nTo - nFrom);
        while (m_nElementCount != nNewCount) {
            m_arrElements[--m_nElementCount] = null;
        }
    }
    
}
