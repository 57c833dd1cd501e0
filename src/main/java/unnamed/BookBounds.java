package unnamed;

/**
 * The page direction and state of the viewer's page bounds. The book's page progression (getBookBounds: version 1
 * "ltr", 2 "rtl") is read as NORMAL and REVERSED by the search popup, the slider bubble and the page slider.
 */
public enum BookBounds {
    DEFAULT,
    INITIALIZED,
    NORMAL,
    REVERSED,
    FIRST;

    public static final BookBounds PRIMARY = NORMAL;
    public static final BookBounds SECONDARY = REVERSED;
    public static final BookBounds LEFT_TO_RIGHT = NORMAL;
    // mergePageBitmaps keeps the crops' order for it, as the page viewer's twin (turnPage) does left to right
    public static final BookBounds NONE = NORMAL;
}
