package unnamed;

// Closes the viewer and shows the book on the bookshelf.
public final class OpenShelfBookEvent implements CloseViewerEvent {
    public final String bookId;

    public OpenShelfBookEvent(String bookId) {
        this.bookId = bookId;
    }
}
