package unnamed;

/** A bookshelf skin or a saved bookmark entry: its ids, file and version. */
public final class BookmarkKey {
    public String id;
    public String key;
    public String bookId;
    public String bookmarkId;
    public String name;
    public String data;
    public String value;
    public String path;
    public String fileName;
    public String version;
    public String revision;
    public String updateTime;
    public String indexText;
    public String endPage;
    public String downloadedPage;
    public String amount;
    public int status;
}
