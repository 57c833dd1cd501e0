package unnamed;

/**
 * How a bookshelf shows its books: the sort orders (their ordinals index the shelf's comparators), the
 * three shelf layouts that the layout list offers (DEFAULT, a tree of shelves, and the flat ALTERNATE and
 * SECONDARY), and the states of a shelf's adapter and cells.
 */
public enum DisplayMode {
    // The sorts in BaseBookshelfActivity.setSortModeInternal's case order: 0 date, 1 category, 2 number, 3 author, 4 series.
    DEFAULT("default", R.string.sort_by_date),
    CATEGORY(null, 0),
    NUMBER(null, 0),
    AUTHOR(null, 0),
    SERIES(null, 0),
    ALTERNATE("alternate", R.string.sort_by_author),
    SECONDARY("secondary", R.string.sort_by_title_picture),
    NORMAL(null, 0),
    INITIAL(null, 0),
    EDIT(null, 0),
    LIST(null, 0),
    SELECTION(null, 0);

    public static final DisplayMode FLAT = ALTERNATE;
    public static final DisplayMode FLAT_ALTERNATE = SECONDARY;
    public static final DisplayMode modeFirst = ALTERNATE;
    public static final DisplayMode modeSecond = SECONDARY;

    public final String key;
    public final int labelRes;

    DisplayMode(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    // The key of the layout that the list shows under this label, or null.
    public static String keyOf(Integer labelRes) {
        for (DisplayMode mode : values()) {
            if (mode.key != null && labelRes != null && mode.labelRes == labelRes) {
                return mode.key;
            }
        }
        return null;
    }

    public static DisplayMode fromKey(String key) {
        for (DisplayMode mode : values()) {
            if (mode.key != null && mode.key.equals(key)) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
