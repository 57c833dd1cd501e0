package unnamed;

// How a list of books or shelves is shown and what a tap on it does.
public enum ViewMode {
    DEFAULT,
    NORMAL,
    STANDARD,
    COMPACT,
    EXPANDED,
    LIST,
    GRID,
    BROWSE,
    PRIMARY,
    SECONDARY,
    EDIT,
    EDITING,
    SELECT,
    SELECTION,
    DRAG_SELECT;

    public static final ViewMode defaultMode = DEFAULT;
}
