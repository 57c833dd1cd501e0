/*
 * Walks a HashStore by slot index and hands itself back from next() as the current Map.Entry, so a
 * caller can't keep entries across steps. index and end bound the walk, entryValid says whether a
 * current slot exists, and remove() shrinks both bounds so the walk goes on after a deletion.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public final HashStore map;

    /**
     * Last slot the walk will visit; starts at size - 1 and drops by one with each remove().
     */
    public int end;

    public int index;

    /**
     * False before the first next() and after remove(); while it is false the entry accessors
     * report through CodedHandler instead of reading the store.
     */
    public boolean entryValid;

    public MapEntryIterator(HashStore hashStore) {
        this.map = hashStore;
        this.end = hashStore.size - 1;
        this.index = -1;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            CodedHandler.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            CodedHandler.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final Object setValue(Object newValue) {
        if (!this.entryValid) {
            CodedHandler.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, newValue);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.entryValid) {
            CodedHandler.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return false;
        } else if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Checks.areEqual(entry.getKey(), this.map.keyAt(this.index))) {
                return Checks.areEqual(entry.getValue(), this.map.valueAt(this.index));
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int keyHashCode;
        if (!this.entryValid) {
            CodedHandler.throwIllegalStateMessage("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object key = this.map.keyAt(this.index);
        Object value = this.map.valueAt(this.index);
        int i = 0;
        if (key != null) {
            keyHashCode = key.hashCode();
        } else {
            keyHashCode = 0;
        }
        if (value != null) {
            i = value.hashCode();
        }
        // Follows the Map.Entry rule, key hash XOR value hash with a null side counted as 0, so
        // equal entries from other maps hash alike.
        return keyHashCode ^ i;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ThrowingDecoder.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

    @Override
    public final void remove() {
        if (!this.entryValid) {
            ThrowingAdapter.throwEmptyState();
            return;
        }
        // Both bounds drop by one so the following next() revisits the same slot number. With size
        // 3: end 2, index -1; next() twice gives slots 0 and 1, remove at 1 leaves index 0 and end
        // 1, the next next() gives slot 1 again and hasNext() then returns false.
        this.map.removeAt(this.index);
        this.index--;
        this.end--;
        this.entryValid = false;
    }
}
