package unnamed;

/**
 * One resource of a book that the reader asked for and the download task fetches: the book, the local path it is
 * saved to, its file name on the server, and the handler of the stream that waits for it.
 */
public final class DownloadItem {
    public final String bookId;
    public final String path;
    public final String fileName;
    public final MultiActionHandler session;

    public DownloadItem(String bookId, String path, String fileName, MultiActionHandler session) {
        this.bookId = bookId;
        this.path = path;
        this.fileName = fileName;
        this.session = session;
    }
}
