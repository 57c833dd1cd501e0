package unnamed;

import java.util.Comparator;
import java.util.Date;

// The orders of a shelf's list: 0 by date with the newest first, 1 by category, 2 by series, 3 by number (by author
// for the book list's BookItems, BaseBookListView's legacy grouping). Entries without the value come last.
public final class BookComparator implements Comparator {
    public final Object owner;
    public final byte kind;

    public BookComparator(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Date firstDate = ((BookEntry4) first).date;
                Date secondDate = ((BookEntry4) second).date;
                if (firstDate == null || secondDate == null) {
                    return compareValues(firstDate, secondDate);
                }
                return secondDate.compareTo(firstDate);
            }
            case 1:
                return Integer.compare(((BookEntry4) first).category, ((BookEntry4) second).category);
            case 2:
                return compareValues(seriesKey((BookEntry4) first), seriesKey((BookEntry4) second));
            default:
                if (first instanceof BookItem) {
                    return compareValues(authorOf(first), authorOf(second));
                }
                return compareValues(((BookEntry4) first).number, ((BookEntry4) second).number);
        }
    }

    // A book's series sort key, or its series name where it has no sort key.
    public static String seriesKey(BookEntry4 entry) {
        if (!KanaTextUtils.isNullOrEmpty(entry.seriesSortKey)) {
            return entry.seriesSortKey;
        }
        return KanaTextUtils.isNullOrEmpty(entry.series) ? null : entry.series;
    }

    public static String authorOf(Object item) {
        if (item instanceof BookItem) {
            return ((BookItem) item).getAuthor();
        }
        return ((BookEntry4) item).author;
    }

    public static int compareValues(Comparable first, Comparable second) {
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        return first.compareTo(second);
    }
}
