/*
 * A HashSet that also records insertion order in a separate List, so elements can be fetched by
 * position while membership stays a hash lookup. Each mutating method updates both the hash part
 * and the list so that they hold the same elements. Iteration and toArray come from the list, so
 * they follow insertion order.
 */
package util.collection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OldJdkIndexedSet extends HashSet implements IndexedSet {

	/**
	 * The list is filled only when the hash set accepts an element, so it never holds duplicates.
	 */
	List list = CollectionFactory.createDefaultList();

	public Object get(int pos) {
	    return list.get(pos);
	}

	public Iterator iterator() {
	    // The wrapper blocks remove(), since removing through the list iterator would leave the
	    // element in the hash part.
	    return new DecoratedIterator(list.iterator());
	}
	
	public Object[] toArray() {
	    return list.toArray();
	}
	
	public Object[] toArray(Object[] arrObject) {
	    return list.toArray(arrObject);
	}
	
	public boolean add(Object object) {
	    if (!super.add(object))  return false;
	    list.add(object);
	    return true;
	}
	
	public boolean remove(Object object) {
	    if (super.remove(object)) {
	        // List.remove(Object) is a linear scan, so removing an element costs time proportional
	        // to the set's size.
	        list.remove(object);
	        return true;
	    } else {
	        return false;
	    }
	}
	
	public void clear() {
	    super.clear();
	    list.clear();
	}
	
	public boolean removeAll(Collection src) {
	    boolean changed = false;
	    // Walks the smaller side: src elements when the set is bigger, otherwise the set's own
	    // members checked with src.contains.
	    if (size() > src.size()) {
	        for (Iterator iterator = src.iterator(); iterator.hasNext();) {
	            Object element = iterator.next();
	            changed |= remove(element);
	        }
	    }
    else {
		// The hash iterator's own remove is used here because calling this.remove while iterating
		// would invalidate that iterator.
		Iterator iterator = super.iterator();  
		while (iterator.hasNext()) {
			Object member = iterator.next();
			if (src.contains(member)) {
				iterator.remove(); 
				list.remove(member);
				changed = true;
			}
		}
	    }
	    return changed;
	}
	public boolean retainAll(Collection src) {
	    boolean changed = false;
	    Iterator iterator = super.iterator();  
	    while (iterator.hasNext()) {
	     Object member = iterator.next();
	     if (!src.contains(member)) {
	      iterator.remove(); 
	      list.remove(member);
	      changed = true;
	     }
	    }
	    return changed;
	}
	
	
	public OldJdkIndexedSet(Collection collInit) {
	    super();
	    // The list field is initialized only after super() returns, so filling the set must happen
	    // here and not through the HashSet(Collection) constructor.
	    addAll(collInit);
	}
	
	public OldJdkIndexedSet() {
	    super();
	}
	
	class DecoratedIterator implements Iterator {
		Iterator toDecorate;
	
		public DecoratedIterator(Iterator toDecorate) {
			this.toDecorate = toDecorate;
		}
		
		public boolean hasNext() {
			return toDecorate.hasNext();
		}
		
		public Object next() {
			return toDecorate.next();
		}
		
		public void remove() { throw new UnsupportedOperationException(); }
	}
	
	
}
