package unnamed;

/** A sticky note of the book: its id, and the title and author that its editor shows. */
public final class EntryRecord {
    public final int id;
    public final String title;
    public final String author;

    public EntryRecord(int id, String title, String author) {
        this.id = id;
        this.title = title;
        this.author = author;
    }
}
