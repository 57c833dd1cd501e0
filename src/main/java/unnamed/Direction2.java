package unnamed;

/** The direction in which a pager's pages progress. */
public enum Direction2 {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM
}
