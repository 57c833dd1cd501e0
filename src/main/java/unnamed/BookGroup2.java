package unnamed;

/** A group of books (a series or a user's collection) with the keys of its books. */
public final class BookGroup2 {
    public long id;
    public long groupId;
    public int position;
    public String key;
    public String value;
    public String title;
    public String author;
    public String category;
    public String description;
    public String source;
    public String cover;
    public String notes;
    public String extra;
    public String bookKeys;
    public String itemIds;
    public long createdAt;
    public long updatedAt;
}
