package unnamed;

/** Where a comic page's files are: their folder in the book, and the page's link list (null when it has none). */
public interface SourceProvider {
    String getBasePath();

    Object load();
}
