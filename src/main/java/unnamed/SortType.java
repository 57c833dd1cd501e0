package unnamed;

// The book list's tie-breaking orders: their ordinals index BookListActivity.comparators (the two title comparators).
public enum SortType {
    DEFAULT,
    SECONDARY
}
