/*
 * Runs one of four deferred book-list actions. The byte chosen at construction decides which
 * BookListActivity calls run makes, so one class can serve several posted tasks.
 */
package unnamed;

import androidx.loader.app.LoaderManager;

import android.widget.LinearLayout;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListActionRunnable implements Runnable {
    public final byte action;
    public final BookListActivity activity;

    public BookListActionRunnable(BookListActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only codes 0, 1 and 2 have their own branches. Any other value, including a negative
        // byte, falls through to the loader reload.
        switch (this.action) {
            case 0:
                String[] titles = BookListActivity.mainMenuTitles;
                this.activity.showEditBar(0);
                this.activity.showSearchBar(0);
                return;
            case 1:
                String[] menuTitles = BookListActivity.mainMenuTitles;
                this.activity.showEditBar(0);
                BookListActivity.invalidateAllChildren((LinearLayout) this.activity.findViewById(2131297986));
                return;
            case 2:
                this.activity.onRefreshRequested();
                return;
            default:
                BookListActivity bookListActivity = this.activity;
                // initLoader reuses loader 0 if it already exists. forceLoad then makes it fetch
                // again, with the activity as the callbacks.
                LoaderManager.getInstance(bookListActivity).initLoader(0, null, bookListActivity).forceLoad();
                return;
        }
    }
}
