package unnamed;

import java.util.Comparator;
import java.util.Date;

// One comparator for several orders, chosen by kind.
public final class ComparatorImpl implements Comparator {
    public final byte kind;

    public ComparatorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 6:
                // unread books: newest added first
                return compareDates(((BookItem) b).getAddedDate(), ((BookItem) a).getAddedDate());
            case 7:
                // read books: most recently opened first
                return compareDates(((BookItem) b).getOpenedDate(), ((BookItem) a).getOpenedDate());
            default:
                return ((Comparable) a).compareTo(b);
        }
    }

    private static int compareDates(Date a, Date b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
