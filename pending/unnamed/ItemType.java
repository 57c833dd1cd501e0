package unnamed;

// Where the viewer is sent (the ordinals 0 to 6 are the sub-codes of its move command, see ViewerSurfaceView.moveTo),
// and the kinds of file that a book entry can be.
public enum ItemType {
    DEFAULT,
    HREF,
    CFI,
    ACS_POSITION,
    PAGE_RATE,
    BLOCK_POSITION,
    NONE,
    DOCUMENT,
    FOLDER,
    IMAGE,
    ARCHIVE,
    OTHER
}
