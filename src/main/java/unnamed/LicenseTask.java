package unnamed;

// A queued download of a book's license bundle and the key files it names, for a book already on the shelf.
public final class LicenseTask extends NamedValue5 {
    public final String id;
    public final boolean readingLtr;
    public final boolean sample;
    public final Book bookType;

    public LicenseTask(String id, boolean readingLtr, boolean sample, Book bookType) {
        super(id);
        this.id = id;
        this.readingLtr = readingLtr;
        this.sample = sample;
        this.bookType = bookType;
    }
}
