package unnamed;

/**
 * Column layouts of the bookshelf lists. LARGE, MEDIUM and SMALL are the cover sizes of the list
 * (one, two and three columns, in this order); DEFAULT, LAYOUT_TWO and LAYOUT_THREE are the steps of
 * the column slider (value is the step); SINGLE, DOUBLE and TRIPLE the shelf grids; STACK, ROW and
 * SPREAD how a list row places its cover.
 */
public enum ColumnMode {
    LARGE(0, 1),
    MEDIUM(1, 2),
    SMALL(2, 3),
    DEFAULT(0, 1),
    LAYOUT_TWO(1, 2),
    LAYOUT_THREE(2, 3),
    SINGLE(0, 1),
    DOUBLE(1, 2),
    TRIPLE(2, 3),
    STACK(0, 1),
    ROW(1, 1),
    SPREAD(2, 1);

    public final int value;
    public final int columns;

    ColumnMode(int value, int columns) {
        this.value = value;
        this.columns = columns;
    }

    public static int toColumnCount(ColumnMode mode) {
        return mode.columns;
    }
}
