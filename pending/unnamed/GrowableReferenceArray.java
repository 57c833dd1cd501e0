/*
 * Keeps object references in an AtomicReferenceArray that is swapped for a larger copy when a
 * write lands past its end. Reads past the end return null instead of throwing. Growth copies
 * every existing slot into the new array, stores the element, then publishes it through the
 * volatile field, so readers see either the old array or the filled larger one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableReferenceArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableReferenceArray(int size) {
        this.array = new AtomicReferenceArray<Object>(size);
    }

    public final int length() {
        return array.length();
    }

    /**
     * Reads the field once, so the bound check and the read use the same array; an index at or
     * past the length yields null, while a negative index is still rejected by
     * AtomicReferenceArray.
     */
    public final Object get(int idx) {
        AtomicReferenceArray<Object> current = array;
        int len = current.length();
        while (true) {
            if (idx >= len) break;
            return current.get(idx);
        }
        return null;
    }

    public final void set(int idx, Element element) {
        AtomicReferenceArray<Object> current = array;
        int len = current.length();
        if (idx >= len) {
            // grow to at least idx + 1, or double the current length if larger
            int newLen = idx + 1;
            // For example, length 4 and index 5 compare 6 with 8, so the array grows to 8; length
            // 0 and index 0 compare 1 with 0, so it grows to 1.
            int doubled = len << 1;
            if (newLen < doubled) {
                newLen = doubled;
            }
            AtomicReferenceArray<Object> bigger = new AtomicReferenceArray<Object>(newLen);
            for (int i = 0; i < len; i++) {
                bigger.set(i, current.get(i));
            }
            bigger.set(idx, element);
            array = bigger;
            return;
        }
        // within current bounds: plain atomic write
        current.set(idx, element);
    }
}
