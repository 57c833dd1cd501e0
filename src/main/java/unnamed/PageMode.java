package unnamed;

/** What a selection change asks of the view. */
public enum PageMode {
    UPDATE,
    CLEAR,
    FOCUS
}
