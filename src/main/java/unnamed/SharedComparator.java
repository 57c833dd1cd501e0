package unnamed;

import java.util.Comparator;

// The bookshelf's author order (kind 8): books by author; books without one come last.
public final class SharedComparator implements Comparator {
    public final byte kind;

    public SharedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return BookComparator.compareValues(BookComparator.authorOf(first), BookComparator.authorOf(second));
    }
}
