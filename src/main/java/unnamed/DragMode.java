package unnamed;

/** What a drag on the bookshelf list does: nothing yet, moves a shelf, or opens the shelf under it. */
public enum DragMode {
    NONE,
    ACTIVE,
    OPEN
}
