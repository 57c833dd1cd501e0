package unnamed;

// Where a comic page stands in its sheet: alone, or the left or right page of a two-page spread.
public enum PageInfo {
    DEFAULT,
    SINGLE,
    LEFT,
    RIGHT
}
