/*
 * Holds one key-value pair of a SortedStore. Entries sort by key alone, while equality and hashing
 * follow the Map.Entry rules on both key and value, and the owning store must approve each value
 * change.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry, Comparable {
    public final SortedStore owner;
    public final Comparable key;
    public Object value;

    public NodeEntry(SortedStore owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Other must be a NodeEntry with a non-null key, or this throws. Equal keys compare as 0
        // even when the values differ.
        NodeEntry that = (NodeEntry)other;
        return this.key.compareTo(that.key);
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key != null ? this.key.hashCode() : 0;
        int valueHash = this.value != null ? this.value.hashCode() : 0;
        // XOR of the two hashes, as Map.Entry requires; a key hash of 3 and a value hash of 5 give
        // 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)other;
        Object otherKey = entry.getKey();
        boolean keysEqual = this.key != null ? this.key.equals(otherKey) : otherKey == null;
        if (!keysEqual) {
            return false;
        }
        Object otherValue = entry.getValue();
        return this.value != null ? this.value.equals(otherValue) : otherValue == null;
    }

    @Override
    public final Object setValue(Object newValue) {
        // This check runs before the assignment, so if the owner throws, the old value stays in
        // place.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
