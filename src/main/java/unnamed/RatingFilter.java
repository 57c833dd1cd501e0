package unnamed;

import java.util.ArrayList;

/**
 * The expiry choices of the book list filter: books that never expire, books not expired yet, expired books. A selection is stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no
 * bit) means no such filter.
 */
public enum RatingFilter {
    NO_EXPIRY(R.string.filter_no_expiry),
    NOT_EXPIRED(R.string.filter_not_expired),
    EXPIRED(R.string.filter_expired),
    DEFAULT(0);

    public final int labelRes;

    RatingFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<RatingFilter> fromMask(Integer mask) {
        ArrayList<RatingFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (RatingFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<RatingFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<RatingFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
