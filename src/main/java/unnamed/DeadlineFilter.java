package unnamed;

import java.util.ArrayList;

/**
 * The deadline choices of the book list filter: books without a reading deadline, books with one. A selection is stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no
 * bit) means no such filter.
 */
public enum DeadlineFilter {
    NO_DEADLINE(R.string.filter_no_deadline),
    WITH_DEADLINE(R.string.filter_with_deadline),
    DEFAULT(0);

    public final int labelRes;

    DeadlineFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<DeadlineFilter> fromMask(Integer mask) {
        ArrayList<DeadlineFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (DeadlineFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<DeadlineFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<DeadlineFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
