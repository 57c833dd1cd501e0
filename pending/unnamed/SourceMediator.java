/*
 * Lets a wrapped value follow several sources, each registered once with a single observer.
 * Registrations live in an insertion-ordered linked map keyed by source. Observers are attached
 * only while this object is active: onActive subscribes every wrapper and onInactive removes them.
 * addSource subscribes right away only when activeCount is positive.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class SourceMediator extends ObjectWrapper2 {
    public final EntryMap sources = new EntryMap();

    @Override
    public void onActive() {
        // Walks the entries in insertion order and subscribes each wrapper to its own source.
        Iterator it = this.sources.iterator();
        while (true) {
            EntryIterator entries = (EntryIterator) it;
            boolean hasNext = entries.hasNext();
            if (!hasNext) {
                return;
            }
            SourceWrapper source = (SourceWrapper) ((Map.Entry) entries.next()).getValue();
            source.source.addObserver(source);
        }
    }

    @Override
    public void onInactive() {
        Iterator it = this.sources.iterator();
        while (true) {
            EntryIterator entries = (EntryIterator) it;
            boolean hasNext = entries.hasNext();
            if (!hasNext) {
                return;
            }
            SourceWrapper source = (SourceWrapper) ((Map.Entry) entries.next()).getValue();
            source.source.removeObserver(source);
        }
    }

    /**
     * Adding a known source again with the same observer does nothing; with a different observer
     * it throws, and the first registration stays.
     */
    public final void addSource(BaseWrapper2 baseSource, ChangeListener observer) {
        if (baseSource == null) {
            NullChecks.throwNullPointer("source cannot be null");
            return;
        }
        SourceWrapper newSource = new SourceWrapper(baseSource, observer);
        EntryMap sources = this.sources;
        // The lookup comes first, so an existing entry is kept rather than replaced; a node is
        // linked only when the source is new.
        EntryNode node = sources.get(baseSource);
        Object existingValue;
        if (node == null) {
            // append a new node at the end of the linked entries
            EntryNode added = new EntryNode(baseSource, newSource);
            sources.size++;
            EntryNode end = sources.end;
            // With an empty list, end is null, and the new node becomes both start and end.
            if (end != null) {
                end.next = added;
                added.previous = end;
                sources.end = added;
            } else {
                sources.start = added;
                sources.end = added;
            }
            existingValue = null;
        } else {
            existingValue = node.value;
        }
        SourceWrapper existing = (SourceWrapper) existingValue;
        if (existing == null) {
            // While inactive, the wrapper is only stored; onActive subscribes it later.
            if (this.activeCount > 0) {
                baseSource.addObserver(newSource);
            }
            return;
        }
        if (existing.observer != observer) {
            ArgumentChecks.throwIllegalArgument("This source was already added with the different observer");
        }
    }
}
