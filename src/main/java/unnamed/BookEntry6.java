package unnamed;

/** A downloaded file of the book cache: its book, texts, size and place. */
public final class BookEntry6 {
    public final String fileName;
    public Long bookId;
    public String code;
    public String title;
    public String details;
    public String source;
    public Integer count;
    public Double amount;
    public long size;
    public int position;
    public int state;
    public boolean cached;

    public BookEntry6(String fileName) {
        this.fileName = fileName;
    }
}
