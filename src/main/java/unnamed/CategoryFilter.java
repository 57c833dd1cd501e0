package unnamed;

import java.util.ArrayList;

/**
 * The category choices of the book list filter. A selection is stored as one Integer whose bit
 * (1 << ordinal) is set for each chosen category; DEFAULT (no bit) means no category filter.
 */
public enum CategoryFilter {
    CATEGORY_1(R.string.filter_category_1),
    CATEGORY_2(R.string.filter_category_2),
    CATEGORY_3(R.string.filter_category_3),
    CATEGORY_4(R.string.filter_category_4),
    CATEGORY_5(R.string.filter_category_5),
    CATEGORY_6(R.string.filter_category_6),
    CATEGORY_7(R.string.filter_category_7),
    CATEGORY_8(R.string.filter_category_8),
    CATEGORY_9(R.string.filter_category_9),
    DEFAULT(0);

    public final int labelRes;

    CategoryFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int flag() {
        return this == DEFAULT ? 0 : 1 << ordinal();
    }

    public static ArrayList<CategoryFilter> fromMask(Integer mask) {
        ArrayList<CategoryFilter> list = new ArrayList<>();
        int bits = mask == null ? 0 : mask;
        for (CategoryFilter filter : values()) {
            if (filter != DEFAULT && (bits & filter.flag()) != 0) {
                list.add(filter);
            }
        }
        return list;
    }

    public static ArrayList<CategoryFilter> fromFlags(Integer flags) {
        return fromMask(flags);
    }

    public static ArrayList<CategoryFilter> itemsFor(Integer flags) {
        return fromMask(flags);
    }
}
