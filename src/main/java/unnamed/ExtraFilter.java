package unnamed;

import java.util.ArrayList;

/**
 * The source choices of the book list filter: unfinished books with no saved place, finished books,
 * unfinished books with a saved place (BookListActivity's status filter reads the same). A selection is
 * stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no bit) means no
 * such filter.
 */
public enum ExtraFilter {
    WITHOUT_SOURCE(R.string.filter_without_source),
    COMPLETED(R.string.filter_completed),
    WITH_SOURCE(R.string.filter_with_source),
    DEFAULT(0);

    public final int labelRes;

    ExtraFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<ExtraFilter> fromMask(Integer mask) {
        ArrayList<ExtraFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (ExtraFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<ExtraFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<ExtraFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
