package unnamed;

// How a shelf shows its books.
public enum ShelfLayoutType {
    LIST,
    SMALL_GRID,
    LARGE_GRID;
}
