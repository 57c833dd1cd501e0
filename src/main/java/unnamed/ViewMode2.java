package unnamed;

// How a book list lays out its books.
public enum ViewMode2 {
    STANDARD,
    LIST,
    GRID,
    TREE,
    NESTED,
    BOOKSHELF,
    SHELF,
    CATEGORY,
    OTHER;
}
