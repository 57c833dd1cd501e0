package unnamed;

import java.util.Comparator;

// The bookshelf's series order (kind 8): books by their series' sort key, or by the series name where the book
// has no sort key; books without a series come last.
public final class SharedComparator implements Comparator {
    public final byte kind;

    public SharedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return BookComparator.compareValues(seriesKey((BookEntry4) first), seriesKey((BookEntry4) second));
    }

    public static String seriesKey(BookEntry4 entry) {
        if (!KanaTextUtils.isNullOrEmpty(entry.seriesSortKey)) {
            return entry.seriesSortKey;
        }
        return KanaTextUtils.isNullOrEmpty(entry.series) ? null : entry.series;
    }
}
