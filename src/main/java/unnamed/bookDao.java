package unnamed;

/** A book's content that the page viewer loads into its book (Book2); the loaded book is kept. */
public abstract class bookDao {
    public Book2 cachedBook;

    public abstract Book2 load() throws PackException;

    public abstract ConfigSource2 getSource();

    /** Loads the book; a content that cannot be read (a PackException, an I/O error) is a ContentException. */
    public final Book2 loadBook() throws ContentException {
        try {
            return load();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ContentException(e);
        }
    }
}
