package unnamed;

// A book that a subscription's push asked to download: its id, title, series and volume, one row a book.
public final class BookRecord2 {
    public String key;
    public String label;
    public String content;
    public String extra;
}
