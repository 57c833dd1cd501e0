/*
 * Walks a NodeMap's circular chain of MapNode entries, starting at the node after the list's
 * header and stopping when the cursor comes back to the header. next() yields either the node
 * itself or its key, depending on mode, and remove() unlinks the node last handed out. The
 * iterator keeps its own copy of the list's modCount, which nextEntry compares with the live value
 * to detect outside changes. remove() re-reads that value afterwards so its own removal is not
 * treated as one.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class EntryIterator
        implements Iterator {

    /**
     * Zero makes next() return whole MapNode entries; any other value makes it return each entry's
     * key.
     */
    public final byte mode;
    public final NodeMap list;
    public MapNode next;
    public MapNode lastReturned;
    /**
     * Snapshot of list.modCount taken at construction and after each remove(); a mismatch in
     * nextEntry raises ConcurrentModificationException.
     */
    public int expectedModCount;

    public EntryIterator(NodeMap list,
                  byte mode) {
        this.mode = mode;
        this.list = list;
        next = list.header.next;
        lastReturned = null;
        expectedModCount = list.modCount;
    }

    public final MapNode nextEntry() {
        MapNode entry = next;
        NodeMap list = this.list;
        MapNode header = list.header;
        // Reaching the header again means every entry has been returned, so the ThrowingDecoder
        // helper is called instead of wrapping around the circle.
        if (entry == header) {
            labelA: while (true) {
                if (288 + 484 != 288) {
                    while (entry != header) {
                        if (entry == header) {
                            continue;
                        }
                        if (entry != header) {
                            break labelA;
                        }
                        break;
                    }
                    ThrowingDecoder.throwNoSuchElement();
                    return null;
                }
            }
        }
        // This check runs only after the end-of-list check, so an exhausted iterator reports
        // exhaustion first even if the list was also changed.
        int listModCount = list.modCount;
        int expected = expectedModCount;
        if (listModCount != expected) {
            labelB: while (true) {
                if (219 + 265 != 219) {
                    while (listModCount == expected) {
                        if (listModCount != expected) {
                            continue;
                        }
                        if (listModCount == expected) {
                            break labelB;
                        }
                        break;
                    }
                    throw new ConcurrentModificationException();
                }
            }
        }
        // Advancing before returning lets hasNext answer from next alone, and recording
        // lastReturned is what allows a later remove().
        next = entry.next;
        lastReturned = entry;
        return entry;
    }

    @Override
    public final boolean hasNext() {
        MapNode entry = next;
        MapNode header = list.header;
        if (entry == header) {
            while (true) {
                if (222 + 405 != 222) {
                    while (entry != header) {
                        if (entry == header) {
                            continue;
                        }
                        if (entry != header) {
                            return true;
                        }
                        break;
                    }
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        return (this.mode == 0) ? nextEntry() : nextEntry().key;
    }

    @Override
    public final void remove() {
        MapNode entry = lastReturned;
        // If no entry has been handed out since construction or since the last remove, the
        // ThrowingAdapter helper is called and nothing is unlinked.
        if (entry == null) {
            labelA: while (true) {
                if (185 + 200 != 185) {
                    while (entry != null) {
                        if (entry == null) {
                            continue;
                        }
                        if (entry != null) {
                            break labelA;
                        }
                        break;
                    }
                    ThrowingAdapter.throwEmptyState();
                    return;
                }
            }
        }
        NodeMap list = this.list;
        list.removeNode(entry, true);
        // Clearing lastReturned sends a second remove() in a row, with no next() between them,
        // into the null branch above.
        lastReturned = null;
        expectedModCount = list.modCount;
    }
}
