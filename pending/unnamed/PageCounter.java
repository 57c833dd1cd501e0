/*
 * Finds, for an item at a position, which row of a fixed span count it lands in and at which span
 * offset it starts. Items are packed left to right and wrap to a new row when the next one would
 * overflow. Item widths come from getSize, which is one by default. When valid is set,
 * getOffsetSpan resumes from the nearest earlier position cached in sizes instead of scanning from
 * zero, and clearAll empties that cache.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class PageCounter {
  public final Object sizes;
  public final Object counts;
  public boolean valid;

  public PageCounter() {
    sizes = new SparseIntArray();
    counts = new SparseIntArray();
    valid = false;
  }

  public PageCounter(LayoutOwner owner) {
    valid = false;
    counts = new SparseIntArray();
    sizes = owner;
  }

  /**
   * Returns the zero-based row of position. Example with spanCount 3 and every width 2, position
   * 2: item 0 gives span 2, item 1 makes span 4 > 3 so row 1 and span 2, then 2 + 2 > 3 puts
   * position 2 on row 2.
   */
  public final int countSpan(int position, int spanCount) {
    int size = getSize(position);
    int span = 0;
    int group = 0;
    for (int i = 0; i < position; i++) {
        int itemSize = getSize(i);
        span += itemSize;
        if (span == spanCount) {
            group++;
            span = 0;
        } else if (span > spanCount) {
            group++;
            span = itemSize;
        }
    }
    // The item itself wraps to a new row when it cannot fit in the space left on the current one.
    if (span + size > spanCount) {
        group++;
    }
    return group;
  }

  public int getOffsetSpan(int position, int spanCount) {
    SparseIntArray cache = (SparseIntArray) this.sizes;
    int size = getSize(position);
    // An item as wide as the whole row always starts at offset 0, so no scan is needed.
    if (size == spanCount) {
        return 0;
    }
    int start = 0;
    int span = 0;
    if (this.valid) {
        // Binary search for the last cached position before this one
        int low = 0;
        int high = cache.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (cache.keyAt(mid) < position) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // The loop leaves low at the first cached key not below position, so low - 1 is the last
        // cached position before it, or -1 when there is none.
        int index = low - 1;
        int previous;
        if (index >= 0 && index < cache.size()) {
            previous = cache.keyAt(index);
        } else {
            previous = -1;
        }
        if (previous >= 0) {
            // Resume just after that position, with its cached offset plus its own width as the
            // running span.
            span = cache.get(previous) + getSize(previous);
            start = previous + 1;
        }
    }
    // Same packing rule as countSpan, but only the offset inside the current row is kept. Example
    // with spanCount 4 and widths 1, position 5: span goes 1, 2, 3, 4 (reset to 0), 1, so the
    // result is 1.
    for (int i = start; i < position; i++) {
        int itemSize = getSize(i);
        span += itemSize;
        if (span == spanCount) {
            span = 0;
        } else if (span > spanCount) {
            span = itemSize;
        }
    }
    if (size + span > spanCount) {
        return 0;
    }
    return span;
  }

  public int getSize(int position) {
    return 1;
  }

  public final void clearAll() {
    ((SparseIntArray) sizes).clear();
  }
}
