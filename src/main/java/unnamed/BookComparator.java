package unnamed;

import java.util.Comparator;
import java.util.Date;

// The orders of a shelf's list: 0 by category, 1 by number, 2 by date with the newest first, 3 by author.
// Entries without the value come last.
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
            case 0:
                return Integer.compare(((BookEntry4) first).category, ((BookEntry4) second).category);
            case 1:
                return compareValues(((BookEntry4) first).number, ((BookEntry4) second).number);
            case 2: {
                Date firstDate = ((BookEntry4) first).date;
                Date secondDate = ((BookEntry4) second).date;
                if (firstDate == null || secondDate == null) {
                    return compareValues(firstDate, secondDate);
                }
                return secondDate.compareTo(firstDate);
            }
            default:
                return compareValues(authorOf(first), authorOf(second));
        }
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
