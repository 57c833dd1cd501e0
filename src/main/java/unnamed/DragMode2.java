package unnamed;

/** Which gesture turns the page in the comic viewer. */
public enum DragMode2 {
    PAGE,
    FLING,
    SCROLL,
    // Only taps turn the page: neither a fling nor a swipe does.
    TAP;

    public static final DragMode2 DEFAULT = PAGE;
}
