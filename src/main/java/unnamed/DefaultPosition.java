package unnamed;

/** The phases of a touch on the comic viewer's surface, and of its selection handles. */
public enum DefaultPosition {
    IDLE,
    DRAGGING,
    PASSTHROUGH,
    HIDDEN;

    public static final DefaultPosition DEFAULT = IDLE;
}
