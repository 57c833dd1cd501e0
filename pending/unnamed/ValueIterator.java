/*
 * Iterates the entries of an EntryMap along their following links and stays valid when entries are
 * removed. hasMore true means iteration has not started or has been reset, so the next element is
 * the list's current head.
 */
package unnamed;

import java.util.Iterator;

public final class ValueIterator extends IteratorListener implements Iterator {
    public final EntryMap list;
    public boolean hasMore;
    public Entry2 next;

    public ValueIterator(EntryMap list) {
        this.list = list;
        this.hasMore = true;
    }

    @Override
    public void remove(Entry2 removed) {
        Entry2 entry = this.next;
        // Only removal of the current entry matters. The iterator steps back to its previous
        // entry, so for a, b, c with b removed, next() returns c. If the removed entry had no
        // previous one, it returns to the start state and next() returns the new head.
        if(removed == entry) {
            entry = entry.previous;
            this.next = entry;
            boolean z = false;
            if(entry == null) {
                z = true;
            }
            this.hasMore = z;
        }
    }

    @Override
    public boolean hasNext() {
        if(this.hasMore) {
            return this.list.head != null;
        }
        Entry2 entry = this.next;
        if(entry == null) {
            return false;
        }
        return entry.following == null ? false : true;
    }

    @Override
    public Object next() {
        if(this.hasMore) {
            // The first call leaves the start state and returns the head, which is null for an
            // empty list.
            this.hasMore = false;
            Entry2 entry = this.list.head;
            this.next = entry;
            return entry;
        }
        Entry2 current = this.next;
        Entry2 entry = current == null ? null : current.following;
        this.next = entry;
        return entry;
    }
}
