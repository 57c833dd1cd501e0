package unnamed;

/**
 * The kinds that the database stores as numbers: book files, bookshelf entries and cover images.
 * The three file kinds that can carry a cover go by several names in the lists that check them.
 */
public enum BookType {
    NONE(0),
    TYPE_ONE(1),
    PICTURE_BOOK(1),
    ENRICH(1),
    TYPE_TWO(2),
    COMIC(2),
    DOCUMENT(2),
    TYPE_THREE(3),
    LOCAL_FILE(3),
    PDF(3),
    DEFAULT(4),
    SHELF(5),
    ENTRY(6),
    BOOKMARK(7),
    EMPTY(8),
    LINKED(9),
    LOCAL(10),
    CACHED(11),
    MIRRORED(12),
    IMAGE(13),
    PHOTO(14),
    PAGE_CROP(15),
    PRESET(16),
    BUILTIN(17),
    BOOK_IMAGE(18),
    BOOX(19),
    DOWNLOAD_FILE(20),
    DOWNLOADED(21),
    BUNDLED(22),
    CUSTOM(23),
    FILE(24);

    // The cover position screen's kind under the names ActionClickListener9 passes: the design list's item (LIST)
    // is the design cover (CUSTOM), the photo list's thumbnail (THUMBNAIL) a picture file (FILE), the two kinds
    // BookActionTask.generateCover loads.
    public static final BookType LIST = CUSTOM;
    public static final BookType THUMBNAIL = FILE;

    public final int code;
    public final int value;

    BookType(int code) {
        this.code = code;
        this.value = code;
    }
}
