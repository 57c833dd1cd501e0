package unnamed;

/**
 * The orders a book list can be sorted in. The first eight index the book list's comparators by their
 * ordinal; id is what the sort menus list and key is what the preferences keep.
 */
public enum BookSorter {
    BY_CATEGORY,
    BY_TITLE,
    BY_AUTHOR,
    BY_PUBLISHER,
    BY_PURCHASE_DATE,
    BY_READ_DATE,
    BY_SERIES,
    BY_VOLUME,
    DEFAULT,
    DEFAULT_SORT,
    BY_DATE,
    BY_RATING,
    BY_COUNT,
    BY_SIZE,
    SERIES,
    TITLE,
    TITLE_IN_READING_ORDER,
    TITLE_IN_READING_ORDER_DESC,
    PURCHASE_DATE_NEW,
    EXPIRATION_DATE_ASC,
    PRINT_STATUS_ASC,
    PRINT_STATUS_DESC,
    SALES_PRIORITY;

    public static final BookSorter defaultOrder = DEFAULT;
    // The sort choice's orders under the names ChoiceDialog checks its radios by (CheckedChangeListener kind 0 gives
    // them for the same radios; its other radio, the first, is the default order).
    public static final BookSorter FALLBACK = DEFAULT;
    public static final BookSorter TITLE_DESC = TITLE_IN_READING_ORDER;
    public static final BookSorter PAGES_ASC = TITLE_IN_READING_ORDER_DESC;
    public static final BookSorter PAGES_DESC = PURCHASE_DATE_NEW;
    public static final BookSorter TAGS_ASC = EXPIRATION_DATE_ASC;
    public static final BookSorter TAGS_DESC = PRINT_STATUS_ASC;
    public static final BookSorter FAVS_ASC = PRINT_STATUS_DESC;
    public static final BookSorter FAVS_DESC = SALES_PRIORITY;

    public final int id;
    public final String key;

    BookSorter() {
        this.id = ordinal();
        this.key = name().toLowerCase();
    }

    // The names of the first eight orders, which the book list's sort button and sort menu show.
    private static final int[] LABEL_IDS = {R.string.sort_by_category, R.string.sort_by_title, R.string.sort_by_author,
            R.string.sort_by_publisher, R.string.sort_by_purchase_date, R.string.sort_by_read_date,
            R.string.sort_by_series, R.string.sort_by_volume};

    public int labelId() {
        return LABEL_IDS[ordinal()];
    }

    public static BookSorter fromKey(String key) {
        for (BookSorter sorter : values()) {
            if (sorter.key.equals(key)) {
                return sorter;
            }
        }
        return DEFAULT_SORT;
    }
}
