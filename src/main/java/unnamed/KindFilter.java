package unnamed;

import java.util.ArrayList;

/**
 * The kind choices of the book list filter: regular, purchased, special (categories 201 to 203 and 209), restricted, borrowed and fixed books. A selection is stored as one Integer whose bit (1 << ordinal) is set for each chosen choice; DEFAULT (no
 * bit) means no such filter.
 */
public enum KindFilter {
    REGULAR(R.string.filter_regular),
    PURCHASED(R.string.filter_purchased),
    SPECIAL(R.string.filter_special),
    RESTRICTED(R.string.filter_restricted),
    BORROWED(R.string.filter_borrowed),
    FIXED(R.string.filter_fixed),
    DEFAULT(0);

    public final int labelRes;

    KindFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<KindFilter> fromMask(Integer mask) {
        ArrayList<KindFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (KindFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<KindFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<KindFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
