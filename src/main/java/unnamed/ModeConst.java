package unnamed;

public enum ModeConst {
    DEFAULT,
    NORMAL,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ALTERNATE,
    ALL,
    READ,
    UNREAD,
    EXPIRED,
    CLICK,
    LIST,
    GRID,
    COMPACT,
    DETAIL,
    SHOW_ALL,
    WITH_FOLDERS;

    // The additional book list's four layouts under the names its view style dialog uses: the radio's choice
    // (RadioCheckedListener) and the saved style the dialog ticks its radio by (ThemeSettingsDialog), in the order
    // MultiActionHandler.setSortMode gives their radio ids the adapters that AdditionalBookListActivity's create gives
    // the saved names (LIST 1, GRID 2, COMPACT 3, DETAIL 0; GRID, the dialog's THEME_2, is the default of both).
    public static final ModeConst FIRST = LIST;
    public static final ModeConst SECOND = GRID;
    public static final ModeConst THIRD = COMPACT;
    public static final ModeConst FOURTH = DETAIL;
    public static final ModeConst THEME_1 = FIRST;
    public static final ModeConst THEME_2 = SECOND;
    public static final ModeConst THEME_3 = THIRD;
    public static final ModeConst THEME_4 = FOURTH;
    // The same layouts under BaseBookListView.computeColumnLayout's names (the first commit's BookListScreen): its two
    // card layouts CARD and SINGLE_COLUMN are GRID and COMPACT (CARD is BookListScreen's first view as GRID is the saved
    // style's default); its cover grid, which sets the edge width and column count kind 0's cells read, is DETAIL.
    public static final ModeConst CARD = GRID;
    public static final ModeConst SINGLE_COLUMN = COMPACT;
}
