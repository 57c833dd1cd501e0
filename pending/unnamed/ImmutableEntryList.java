/*
 * Presents an EntryArraySet as a read-only list of map entries. Its size comes from the set's size
 * field, and each entry is built from a paired key slot and value slot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends IndexedListBase {
   public final EntryArraySet entrySet;

   public ImmutableEntryList(EntryArraySet entrySet) {
      this.entrySet = entrySet;
   }

   @Override
   public final boolean isView() {
      return true;
   }

   @Override
   public final int size() {
      return this.entrySet.size;
   }

   @Override
   public final Object get(int index) {
      EntryArraySet entries = this.entrySet;
      IndexChecks.checkElementIndex(index, entries.size);
      // Keys and values are stored alternately in one array.
      Object[] keysAndValues = entries.keysAndValues;
      // Entry i occupies slots 2i and 2i+1, so index 3 reads its key at 6 and its value at 7.
      int keyIndex = index << 1;
      Object key = keysAndValues[keyIndex];
      // A null in an in-range slot throws NullPointerException instead of producing an entry.
      Objects.requireNonNull(key);
      Object value = keysAndValues[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }
}
