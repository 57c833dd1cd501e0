package unnamed;

/** Which gesture turns the page in the comic viewer. */
public enum DragMode2 {
    PAGE,
    FLING,
    SCROLL;

    public static final DragMode2 DEFAULT = PAGE;
}
