package unnamed;

// The bookshelf database of a screen, with its context and the stores of shelf ids, shelves, books and the
// books on each shelf (TaskWrapper kind 5).
public final class BookshelfDbHolder {
    public Object context;
    public Object database;
    public Object shelfIds;
    public Object shelves;
    public Object books;
    public Object shelfBooks;
}
