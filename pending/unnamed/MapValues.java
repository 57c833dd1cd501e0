/*
 * Live Collection view over a HashStore's values. Reads, removals and clear go straight to the
 * store, so the view always reflects the store's current contents, while add and addAll are
 * refused. Lookups use the store's indexOfValue, and bulk operations walk it by index through
 * valueAt and removeAt. Iteration is delegated to an ItemIterator built with selector 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues implements Collection {
   public final HashStore store;

   public MapValues(HashStore store) {
      this.store = store;
   }

   public boolean add(Object value) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection values) {
      throw new UnsupportedOperationException();
   }

   public void clear() {
      this.store.clear();
   }

   public boolean contains(Object value) {
      int index = this.store.indexOfValue(value);
      return index >= 0;
   }

   public boolean containsAll(Collection values) {
      Iterator iterator = values.iterator();

      boolean contained;
      // Stops with false at the first element that is not found and returns true once the iterator
      // is exhausted, so an empty argument yields true.
      do {
         boolean hasNext = iterator.hasNext();
         if (!hasNext) {
            return true;
         }

         Object item = iterator.next();
         contained = this.contains(item);
      } while(contained);

      return false;
   }

   public boolean isEmpty() {
      return this.store.isEmpty();
   }

   public Iterator iterator() {
      return new ItemIterator(this.store, (byte)1);
   }

   public boolean remove(Object value) {
      HashStore store = this.store;
      int index = store.indexOfValue(value);
      if (index < 0) {
         return false;
      }

      store.removeAt(index);
      return true;
   }

   public boolean removeAll(Collection values) {
      HashStore store = this.store;
      int size = store.size;
      boolean changed = false;

      int i;
      // After removeAt(i), i and size step back so the same index is read again; this relies on
      // later values shifting down one slot. For example, removing index 2 of 5 rereads index 2
      // with size 4.
      for(i = 0; i < size; ++i) {
         Object value = store.valueAt(i);
         boolean matches = values.contains(value);
         if (matches) {
            store.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public boolean retainAll(Collection values) {
      HashStore store = this.store;
      int size = store.size;
      boolean changed = false;

      int i;
      for(i = 0; i < size; ++i) {
         Object value = store.valueAt(i);
         // XOR with true is plain negation, so values absent from the argument are removed, and an
         // empty argument empties the store.
         boolean missing = values.contains(value) ^ true;
         if (missing) {
            store.removeAt(i);
            --i;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      return this.store.size;
   }

   public Object[] toArray() {
      HashStore store = this.store;
      int size = store.size;
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = store.valueAt(i);
      }

      return result;
   }

   public Object[] toArray(Object[] array) {
      HashStore store = this.store;
      int size = store.size;
      int length = array.length;
      // A short array is replaced by a new one of the same component type and exact size; a longer
      // one gets null written just past the last value, as the Collection.toArray contract
      // requires.
      if (length < size) {
         Class arrayClass = array.getClass();
         Class componentType = arrayClass.getComponentType();
         array = (Object[])Array.newInstance(componentType, size);
      }

      for(int i = 0; i < size; ++i) {
         array[i] = store.valueAt(i);
      }

      int newLength = array.length;
      if (newLength > size) {
         array[size] = null;
      }

      return array;
   }
}
