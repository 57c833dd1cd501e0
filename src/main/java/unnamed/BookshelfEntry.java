package unnamed;

/** One bookshelf row: its id and its display name. */
public final class BookshelfEntry {
    public final long id;
    public final String name;

    public BookshelfEntry(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
