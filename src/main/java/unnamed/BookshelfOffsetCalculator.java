/*
 * Gives span sizes for a bookshelf grid. Each call asks the activity for the column count of the
 * stored bookId. On large screens with 6, 8, 10, 12 or 14 columns it returns fixed sizes for each
 * count: one for position 0, one for the first two positions of each row, and one for the rest. In
 * every other case position 0 spans the full column count and each other position spans 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfOffsetCalculator
extends GridLayoutManager.SpanSizeLookup {
    public final BookshelfViewPagerActivity activity;
    public final long bookId;

    public BookshelfOffsetCalculator(BookshelfViewPagerActivity bookshelfViewPagerActivity, long l) {
        this.activity = bookshelfViewPagerActivity;
        this.bookId = l;
    }

    @Override
    public final int getSpanSize(int n) {
        // The column count is fetched on every call, so a change in the activity shows on the next
        // lookup.
        int n2 = this.activity.columnCountFor(this.bookId);
        // Large screens whose column count is not one of the five listed fall through to the
        // default spans at the end.
        if (BaseReaderActivity.isLargeScreen) {
            // For example, with 6 columns position 13 gives remainder 1 and size 92, while
            // position 14 gives remainder 2 and size 79.
            int column = n % n2;
            if (n2 == 6) {
                if (n == 0) return 500;
                if (column == 0 || column == 1) return 92;
                return 79;
            }
            if (n2 == 8) {
                if (n == 0) return 8000;
                if (column == 0 || column == 1) return 1117;
                return 961;
            }
            if (n2 == 10) {
                if (n == 0) return 10000;
                if (column == 0 || column == 1) return 1164;
                return 959;
            }
            if (n2 == 12) {
                if (n == 0) return 2000;
                if (column == 0 || column == 1) return 195;
                return 161;
            }
            if (n2 == 14) {
                if (n == 0) return 996;
                if (column == 0 || column == 1) return 84;
                return 69;
            }
        }
        // Position 0 takes the full column count, every other position one
        if (n == 0) {
            // For example, with 4 columns position 0 spans 4 and every later position spans 1.
            return n2;
        }
        return 1;
    }
}
