package unnamed;

import androidx.collection.ArrayMap;

// A small map (androidx ArrayMap).
public final class HashStore extends ArrayMap {
    public HashStore(int capacity) {
        super(capacity);
    }
}
