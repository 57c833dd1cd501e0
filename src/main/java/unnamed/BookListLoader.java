package unnamed;

import android.text.format.Time;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// The book list's loader (ids 0 and 99): run once the books have been synced, it hands the time of that sync to
// BookListActivity.onLoadFinished, which keeps it as the book store's last sync time.
public final class BookListLoader extends ActivityTask2 {
    public BookListLoader(BookListActivity activity) {
        super(activity);
    }

    @Override
    public final void onStartLoading() {
        forceLoad();
    }

    @Override
    public final Object execute() {
        Time time = new Time();
        time.setToNow();
        return time;
    }
}
