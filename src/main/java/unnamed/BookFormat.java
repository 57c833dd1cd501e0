package unnamed;

// The open book's form, which the viewer's page handling and gestures follow: a fixed layout or reflowed text, paged
// or scrolled, vertical writing, a book of images, and whether its content is fetched from the server or lies here.
// ReaderViewModelFactory makes it from the book; the viewer updates it as it lays the book out.
public final class BookFormat {
    public final boolean fixedLayout;
    public final boolean scrollMode;
    public final boolean paginated;
    public final boolean verticalWriting;
    public final boolean imageBook;
    public final boolean isRemote;
    public final boolean isDownloaded;

    public BookFormat(boolean fixedLayout, boolean scrollMode, boolean verticalWriting, boolean imageBook,
                      boolean isRemote, boolean isDownloaded) {
        this.fixedLayout = fixedLayout;
        this.scrollMode = scrollMode;
        this.paginated = !scrollMode;
        this.verticalWriting = verticalWriting;
        this.imageBook = imageBook;
        this.isRemote = isRemote;
        this.isDownloaded = isDownloaded;
    }

    public final BookFormat withVerticalWriting(boolean vertical) {
        return new BookFormat(fixedLayout, scrollMode, vertical, imageBook, isRemote, isDownloaded);
    }

    public final BookFormat withScrollMode(boolean scroll) {
        return new BookFormat(fixedLayout, scroll, verticalWriting, imageBook, isRemote, isDownloaded);
    }
}
