package unnamed;

// Opens the bookshelf list for the address that it is given.
public interface BookshelfOpener {
    void startBookshelf(String url);
}
