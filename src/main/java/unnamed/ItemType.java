package unnamed;

// Where the viewer opens a book (NONE, its start; CFI, HREF and ACS_POSITION, a path; PAGE_RATE, a zoom;
// BLOCK_POSITION, a block): the ordinals 0 to 5 are the sub-codes of the viewer's move command, see
// ViewerSurfaceView.moveTo. And the kinds of file that a book entry can be.
public enum ItemType {
    NONE,
    CFI,
    HREF,
    ACS_POSITION,
    PAGE_RATE,
    BLOCK_POSITION,
    DOCUMENT,
    FOLDER,
    IMAGE,
    ARCHIVE,
    OTHER
}
