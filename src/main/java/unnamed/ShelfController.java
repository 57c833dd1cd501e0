package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The bookshelf's display mode and the shelf records the viewer reports back to: the shelf screen
// re-applies its mode through it, and the page viewer hands it the open book's place and progress.
public final class ShelfController {
    public final BookshelfViewPagerActivity activity;
    public final BookRepository2 books;
    public ViewMode currentMode = ViewMode.STANDARD;

    public ShelfController(BookshelfViewPagerActivity activity, BookRepository2 books) {
        this.activity = activity;
        this.books = books;
    }

    // save: the mode is also stored as the app's view mode; refresh: the shelf is redrawn in it.
    public final void applyMode(ViewMode mode, boolean save, boolean refresh) {
        currentMode = mode;
        if (save) {
            AppSettings.setViewMode(activity.getApplicationContext(), mode);
        }
        if (refresh) {
            activity.refreshShelf();
        }
    }

    // The book's progress, stored in its shelf record (the reading place is not kept here).
    public final void setValue(int position, String bookId, int progress) {
        BookItem book = books.findBook(bookId);
        if (book != null) {
            book.setProgress(progress);
            books.update(book);
        }
    }
}
