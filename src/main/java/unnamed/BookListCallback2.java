/*
 * Binds a book list activity, a book and a path to a Callback2. Both constructors store the same
 * data and ignore their DefaultValues argument. onShow does the same for either kind, and onHide
 * differs: kind 0 always loads content, while kind 1 opens the book only while its path is active.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListCallback2 implements Callback2 {
    public final BookListActivity activity;
    public final byte kind;
    public final BookItem book;
    public final String path;

    /**
     * Parameter order alone selects kind: BookItem second gives kind 0, String second gives kind
     * 1.
     */
    public BookListCallback2(BookListActivity activity, BookItem book, DefaultValues defaultValues, String path) {
        this.kind = 0;
        this.activity = activity;
        this.book = book;
        this.path = path;
    }

    public BookListCallback2(BookListActivity activity, String path, DefaultValues defaultValues, BookItem book) {
        this.kind = 1;
        this.activity = activity;
        this.path = path;
        this.book = book;
    }

    @Override
    public final void onShow() {
        switch (this.kind) {
            case 0:
                TaskManager.finishItem(this.activity, this.path, true);
                break;
            default:
                TaskManager.finishItem(this.activity, this.path, true);
        }
    }

    @Override
    public final void onHide() {
        switch (this.kind) {
            case 0: {
                String[] permissions = BookListActivity.mainMenuTitles;
                this.activity.loadBookContent(this.book);
                break;
            }
            default: {
                // Checked at hide time, so if the path has stopped being active by then, nothing
                // is opened.
                boolean active = TaskManager.isActive(this.path);
                if (active) {
                    String title = this.book.getTitle();
                    String[] permissions = BookListActivity.mainMenuTitles;
                    this.activity.openBook(this.book, this.activity, title);
                }
            }
        }
    }
}
