/*
 * Trie keyed by integers, with SparseArray children; insert follows or creates one node per key
 * and stores the KeyMapper on the last one.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {

    public final SparseArray children;
    public KeyMapper value;

    public SparseTrie(int initialCapacity) {
        children = new SparseArray(initialCapacity);
    }

    /**
     * end is inclusive: start 0 and end 2 follow key(0), key(1) and key(2), then set value on the
     * third node; inserting the same keys again replaces it.
     */
    public final void insert(KeyMapper keys, int start, int end) {
        int nextKey = keys.key(start);
        SparseArray children = this.children;
        SparseTrie child = (SparseTrie) children.get(nextKey);
        if(child == null) {
            child = new SparseTrie(1);
            children.put(keys.key(start), child);

            if(end > start) {
                child.insert(keys, start + 1, end);
            } else {
                child.value = keys;
            }
        } else {
            if(end <= start) {
                child.value = keys;
            } else {
                child.insert(keys, start + 1, end);
            }
        }
    }

}
