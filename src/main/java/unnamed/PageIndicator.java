/*
 * Immutable value holding a page number, a page count, book bounds and a page-history Uri, with
 * value-style equals, hashCode and toString. The constructor rejects null bounds or history, so
 * every instance, EMPTY included, can be hashed and printed without null checks.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class PageIndicator {

    /**
     * Shared instance using -1 for both numbers; Uri.EMPTY satisfies the non-null rule for
     * history.
     */
    public static final PageIndicator EMPTY = new PageIndicator(-1, -1, BookBounds.DEFAULT,
            Objects.requireNonNull(Uri.EMPTY));

    public final int pageNumber;
    public final int pageCount;
    public final BookBounds bookBounds;
    public final Uri pageHistory;

    public PageIndicator(int pageNumber, int pageCount, BookBounds bookBounds, Uri pageHistory) {
        if (bookBounds == null) {
            throw new NullPointerException();
        }

        if (pageHistory == null) {
            throw new NullPointerException();
        }

        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.bookBounds = bookBounds;
        this.pageHistory = pageHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PageIndicator)) return false;
            PageIndicator other = (PageIndicator) obj;
            if (pageNumber != other.pageNumber) return false;
            if (pageCount != other.pageCount) return false;
            // Bounds compare by identity, not equals, so two instances match only when they share
            // the same BookBounds object.
            if (bookBounds != other.bookBounds) {
                return false;
            } else {
                return Checks.areEqual(pageHistory, other.pageHistory);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the four fields with the usual 31 multiplier in the order pageNumber, pageCount,
        // bookBounds, pageHistory.
        return (OutlinedCalls.addHash(pageCount, Integer.hashCode(pageNumber) * 31, 31) + bookBounds.hashCode()) * 31
                + pageHistory.hashCode();
    }

    @Override
    public final String toString() {
        return "PageIndicator(pageNumber=" + pageNumber + ", pageCount=" + pageCount + ", bookBounds="
                + bookBounds + ", pageHistory=" + pageHistory + "";
    }
}
