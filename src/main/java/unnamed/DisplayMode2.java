package unnamed;

/** How a book list and its rows show: plain, as a list or grid, grouped, compact, editing, selecting, filtered. */
public enum DisplayMode2 {
    NORMAL,
    LIST,
    GRID,
    GROUPED,
    COMPACT,
    SUMMARY,
    EDIT,
    SELECT,
    FILTER,
    DISABLED,
    MODE_A,
    MODE_B;

    public static final DisplayMode2 DEFAULT = NORMAL;
    public static final DisplayMode2 EDITING = EDIT;
    public static final DisplayMode2 SELECTION = SELECT;
    public static final DisplayMode2 FIRST = MODE_A;
    public static final DisplayMode2 SECOND = MODE_B;
}
