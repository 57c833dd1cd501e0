package unnamed;

// What became of one book of a batch operation on the shelf (move, delete, download check): the result maps
// hold one per book.
public enum ItemState {
    NORMAL,
    ERROR,
    SKIPPED,
    REMOVED,
    MOVED,
    UNCHANGED
}
