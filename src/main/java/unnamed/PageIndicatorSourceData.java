/*
 * Value object holding a page number, page count, book bounds and a page-history Uri, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

import android.net.Uri;

public final class PageIndicatorSourceData {

    /**
     * May be null; equals compares it with Checks.areEqual and hashCode treats null as 0, as with
     * pageCount.
     */
    public final Integer pageNumber;

    public final Integer pageCount;

    public final BookBounds bookBounds;

    public final Uri pageHistory;


    public PageIndicatorSourceData(Integer pageNumber, Integer pageCount, BookBounds bookBounds, Uri pageHistory) {
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.bookBounds = bookBounds;
        this.pageHistory = pageHistory;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PageIndicatorSourceData)) {
                return false;
            }
            PageIndicatorSourceData pageIndicatorSourceData = (PageIndicatorSourceData) obj;
            if (!Checks.areEqual(this.pageNumber, pageIndicatorSourceData.pageNumber)) {
                return false;
            }
            if (!Checks.areEqual(this.pageCount, pageIndicatorSourceData.pageCount)) {
                return false;
            }
            // bookBounds is compared by identity, so only the same instance matches.
            if (this.bookBounds != pageIndicatorSourceData.bookBounds) {
                return false;
            }
            if (!Checks.areEqual(this.pageHistory, pageIndicatorSourceData.pageHistory)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.pageNumber;
        // Uses the usual 31-multiplier chain; for example, pageNumber 3 with a null pageCount
        // gives (3*31+0)*31 before bookBounds is added.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.pageCount;
        // bookBounds and pageHistory are dereferenced without null checks, so hashCode requires
        // both to be non-null.
        return ((((hashCode + (num2 != null ? num2.hashCode() : 0)) * 31) + this.bookBounds.hashCode()) * 31) + this.pageHistory.hashCode();
    }

    public String toString() {
        return "PageIndicatorSourceData(pageNumber=" + this.pageNumber + ", pageCount=" + this.pageCount + ", bookBounds=" + this.bookBounds + ", pageHistory=" + this.pageHistory + ")";
    }
}
