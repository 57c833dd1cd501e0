package unnamed;

/**
 * The small fixed values that the book screens pass around: how a book is loaded (SAMPLE, FULL), where an
 * open or a download comes from, the states of a download and of an authorization, the editions, and the
 * bookshelf sizes and column counts (the constants that carry a number, read through toValue and columnCount).
 */
public enum DefaultValues {
    DEFAULT(0),
    NONE(0),
    PRIMARY(0),
    SECONDARY(0),
    TERTIARY(0),
    SAMPLE(0),
    FULL(0),
    STANDARD(0),
    DOWNLOAD(0),
    DOWNLOADED(0),
    PENDING(0),
    DEFAULT_STATUS(0),
    PAUSE(0),
    RESUME(0),
    // Bookshelf sizes: the number of books a row holds on a phone.
    LIST(1),
    LARGE(2),
    MEDIUM(3),
    SMALL(4),
    EXTRA_SMALL(5),
    // Column counts, by the position of the column setting.
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5),
    COLUMNS_FEWEST(1),
    COLUMNS_FEWER(2),
    COLUMNS_DEFAULT(3),
    COLUMNS_MORE(4),
    COLUMNS_MOST(5);

    // One edition, named by each file that makes a download: a sample (preview) or the full book.
    public static final DefaultValues TRIAL = SAMPLE, OFFLINE = SAMPLE, AUTHORIZED = SAMPLE;
    public static final DefaultValues ONLINE = FULL, UNAUTHORIZED = FULL;
    public static final DefaultValues INSTANCE = DEFAULT;
    public static final DefaultValues instance = DEFAULT;
    public static final DefaultValues value = DEFAULT;

    public final int count;

    DefaultValues(int count) {
        this.count = count;
    }

    public static int toValue(DefaultValues size) {
        return size.count;
    }

    public static int columnCount(DefaultValues columns) {
        return columns.count;
    }
}
