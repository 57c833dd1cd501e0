package unnamed;

public final class SyncRecord {
    public Long timestamp;
    public String identifier;
    public boolean dirty;
    // The bookshelf's name, where the record stands for a bookshelf that books can be put on.
    public String title;
}
