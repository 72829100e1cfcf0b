/*
 * An ordered list of strings backed by a JsmVector. It offers exact, case-insensitive and
 * substring lookups, CSV joining and conversion to String[]. get() casts each element to String,
 * so the vector is expected to hold only strings, including anything loaded through init(List).
 * The class compares equal and hashes according to the wrapped vector's elements in order.
 */
package util.collection;

import java.util.Set;

import util.StringUtil;
import util.comparators.ComparatorUtil;

public class StringVector {

    JsmVector m_oNames = new JsmVector();


    public StringVector() {
    	super();
    }
    
    public StringVector(String[] arrNames) {
        this();
        init(arrNames);
    }
    
    public StringVector(Set setTokens) {
        this();
        // The order follows the set's toArray order, which a HashSet does not define.
        init(java.util.Arrays.asList(setTokens.toArray()));
    }

    public StringVector(JsmVector vec) {
        this();
        for (int i = 0 ; i < vec.size() ; i++) {
            add((String)vec.get(i));
        }
    }    

    public void init(String[] arrNames) {
        // init replaces the current contents: setSize cuts or extends the vector to the new
        // length, and each slot is then overwritten.
        m_oNames.setSize(arrNames.length);
        for (int i = 0 ; i < arrNames.length ; i++) {
            m_oNames.set(i, arrNames[i]);
        }
    }

    public void init(java.util.List lstPreInited) {
        m_oNames.setSize(lstPreInited.size());
        for (int i = 0 ; i < lstPreInited.size() ; i++) {
            m_oNames.set(i, lstPreInited.get(i));
        }
    }

    public String toCsvString() {
        return toCsvString("; ");
    }
    
    public String toCsvString(String strSep) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0 ; i < getSize() ; i++) {
            // The separator goes only between items: ["a","b"] gives "a; b", and an empty vector
            // gives "".
            if (0 != i) buf.append(strSep);
            buf.append(get(i));
        }
        return buf.toString();
    }

    public int getSize() {
        return m_oNames.size();
    }

    public String get(int nIdx) {
        return (String)m_oNames.get(nIdx);
    }

    public void add(String strName) {
        m_oNames.add(strName);
    }

    public int indexOf(String strName) {
        return m_oNames.indexOf(strName);
    }

    public boolean contains(String strName) {
        return indexOf(strName) != -1;
    }
    
    public boolean containsIgnoreCase (String strName) {
        // When StringUtil.isEmpty accepts the name, the method falls back to an exact match rather
        // than comparing case-insensitively.
        if (StringUtil.isEmpty(strName)) return contains(strName);
        for (int i = 0; i < getSize(); i++) {
            if (0 == ComparatorUtil.compareStringIgnoreCase (strName, get(i))) {
                return true;
            }
        }
        return false;
    }
    
    public void addAll(StringVector vec) {
        // Appends the other vector's elements after this vector's own, keeping their order and any
        // duplicates.
        m_oNames.addAll(vec.m_oNames);
    }
    
    public void clear() {
         m_oNames.clear();
    }
    
	public String[] toStringArray() {
	    int nSize = getSize();
	    String[] arrStr = new String[nSize];
	    for (int i = 0 ; i < nSize ; i++) {
	        arrStr[i] = get(i);
	    }
	    return arrStr;
	}
	
	public int hashCode() {
		return m_oNames.hashCode();
	}

	public boolean equals(Object oOther) {
		if (!(oOther instanceof StringVector)) return false;
		StringVector sv = (StringVector)oOther;
        // Uses AbstractList.equals, which compares element by element in order.
        return this.m_oNames.equals(sv.m_oNames);
	}
	
	public int findIndexOfStringContaining(String strToFind, int nInd) {
		for (int i = nInd; i < getSize(); i++) {
			String entry = get(i);
			// This is a plain substring test, so "ab" matches both "cab" and "abc", and an empty
			// search string matches the first entry at or after nInd.
			if (entry.indexOf(strToFind) != -1) {
				return i;
			}
		}
		return -1;
	}
	
	public int findIndexOfStringContaining(String strToFind) {
		return findIndexOfStringContaining(strToFind, 0);
	}
	
	public String findFirstStringContaining(String strToFind) {
		int indId = findIndexOfStringContaining(strToFind);
		// Null stands for no match, so a caller cannot tell it apart from a stored null entry.
		if (-1 == indId){
			return null;
		} else {
			return get(indId);
		}
	}
	
}
