package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// A small map (androidx ArrayMap) of a request's options and transformations; copies take all entries of another.
public final class SortedEntryStore extends ArrayMap {
    public SortedEntryStore(int capacity) {
        super(capacity);
    }

    public final void putAllFrom(SimpleArrayMap other) {
        super.putAll(other);
    }
}
