package unnamed;

/** The download figures of one bookshelf, filled by the download store for the shelf's key. */
public final class BookStats {
    public String key;
    public int count;
}
