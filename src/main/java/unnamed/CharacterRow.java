package unnamed;

/** A row of the bookshelf change log: which book or medium, on which shelf, when and how many books it held. */
public final class CharacterRow {
    public String bookId;
    public String mediaId;
    public String category;
    public String itemId;
    public String status;
    public long timestamp;
    public int bookCount;
}
