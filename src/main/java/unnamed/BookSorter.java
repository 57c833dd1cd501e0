package unnamed;

/**
 * The orders a book list can be sorted in. The first eight index the book list's comparators by their
 * ordinal; id is what the sort menus list and key is what the preferences keep. Their order is
 * BaseBookListView.applySort's: its case k sorts by comparators[X.ordinal()] with X the order of
 * ordinal k (BookListActivity.applySortMode's switch and menu use the same numbers).
 */
public enum BookSorter {
    BY_TITLE,
    BY_VOLUME,
    BY_AUTHOR,
    BY_PURCHASE_DATE,
    BY_READ_DATE,
    BY_SERIES,
    BY_PUBLISHER,
    BY_CATEGORY,
    BY_DATE,
    BY_RATING,
    BY_COUNT,
    BY_SIZE;

    // The first order, which the sort choice's first radio gives and SymbolNode tells apart (applySort's case 0
    // marks its category nodes with BY_TITLE).
    public static final BookSorter DEFAULT = BY_TITLE;
    public static final BookSorter defaultOrder = DEFAULT;
    // The order AdditionalBookListActivity starts in and fromKey falls back to: the choice's default radio (ChoiceDialog).
    public static final BookSorter DEFAULT_SORT = DEFAULT;
    // The sort choice's radios, which ChoiceDialog and CheckedChangeListener kind 0 test in the orders' order.
    public static final BookSorter TITLE_IN_READING_ORDER = BY_VOLUME;
    public static final BookSorter TITLE_IN_READING_ORDER_DESC = BY_AUTHOR;
    public static final BookSorter PURCHASE_DATE_NEW = BY_PURCHASE_DATE;
    public static final BookSorter EXPIRATION_DATE_ASC = BY_READ_DATE;
    public static final BookSorter PRINT_STATUS_ASC = BY_SERIES;
    public static final BookSorter PRINT_STATUS_DESC = BY_PUBLISHER;
    public static final BookSorter SALES_PRIORITY = BY_CATEGORY;
    // The same radios under the names ChoiceDialog checks them by (CheckedChangeListener kind 0 gives them for the
    // same radios; its other radio, the first, is the default order).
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

    // The names of the first eight orders, which the book list's sort button and sort menu show: what the cases of
    // those numbers group by (categories, titles, authors, purchase month, read month, series, publisher).
    private static final int[] LABEL_IDS = {R.string.sort_by_category, R.string.sort_by_title, R.string.sort_by_author,
            R.string.sort_by_purchase_date, R.string.sort_by_read_date, R.string.sort_by_series,
            R.string.sort_by_publisher, R.string.sort_by_volume};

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
