package unnamed;

// Opens a book with the reader's storage setting (ShelfActionHandler.openBookWithSettings) once the job that
// carries it is back on the main thread.
public final class ProcessBookAction implements ActionCallback {
    public final BookRepository2 loader;
    public final BookItem book;
    public final ShelfActionHandler owner;
    public final boolean autoOpen;
    public final boolean refresh;

    public ProcessBookAction(BookRepository2 loader, BookItem book, ShelfActionHandler owner, boolean autoOpen, boolean refresh) {
        this.loader = loader;
        this.book = book;
        this.owner = owner;
        this.autoOpen = autoOpen;
        this.refresh = refresh;
    }

    @Override
    public final void onComplete() {
        this.owner.openBookWithSettings(this.loader, this.book, this.autoOpen, this.refresh);
    }
}
