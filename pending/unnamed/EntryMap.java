/*
 * Keeps entries in a doubly linked list from head to tail, finds them by key equality, and unlinks
 * them on removal. Each iterator handed out is recorded as a key of a weak map, so it is tracked
 * only while something else still holds it. remove tells every tracked iterator about the entry
 * before unlinking it. equals, hashCode and toString all walk the list through iterator(), so each
 * of those calls also registers a new iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class EntryMap implements Iterable {
    // Keys are the live iterators; they are notified when an entry is removed.
    public final WeakHashMap iterators;
    public Entry2 head;
    public int size;
    public Entry2 tail;

    public EntryMap() {
        this.iterators = new WeakHashMap<>();
        this.size = 0;
    }

    /**
     * Scans linearly from head and returns the first entry whose key equals obj, or null once it
     * runs past the tail; each stored key must be non-null, because equals is called on it.
     */
    public Entry2 findEntry(Object obj) {
        Entry2 found;
        Entry2 current = this.head;
        while (true) {
            found = current;
            if (found == null) {
                break;
            } else if (found.key.equals(obj)) {
                break;
            } else {
                current = found.next;
            }
        }
        return found;
    }

    /**
     * Returns the removed value, or null when the key is absent; a null return is ambiguous if a
     * stored value can itself be null.
     */
    public Object remove(Object obj) {
        Entry2 entry = findEntry(obj);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Listeners are told before the links change, so they still see the entry's previous and
        // next pointers and can move past it.
        if (!this.iterators.isEmpty()) {
            for (Iterator it = this.iterators.keySet().iterator(); it.hasNext(); ) {
                ((IteratorListener) it.next()).onEntryRemoved(entry);
            }
        }
        Entry2 previous = entry.previous;
        Entry2 next = entry.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        if (entry.next != null) {
            entry.next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the removed entry's links stops it from reaching back into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryMap)) {
            return false;
        }
        EntryMap other = (EntryMap) obj;
        // Differing sizes settle it at once; otherwise entries are compared pairwise in list
        // order, so the same entries in another order are not equal.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = otherIt.next();
            if (entry == null) {
                if (next != null) {
                    return false;
                }
            } else if (!entry.equals(next)) {
                return false;
            }
        }
        // Equal only if both walks ran out together.
        if (!it.hasNext() && !otherIt.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, wrapping on overflow; the sum ignores order, so lists that equals
        // treats as equal always get the same hash.
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator2 entryIterator = new EntryIterator2(this.head, this.tail, (byte) 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    /**
     * Produces "[a, b]" from each entry's own toString, or "[]" for an empty list.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
