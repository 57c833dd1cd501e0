/*
 * Forwards load-state changes to the book list activity and restarts its loader when a toast
 * callback fires.
 */
package unnamed;

import androidx.loader.app.LoaderManager;
import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListListener implements LoadStateListener, ToastCallback {

    public final BookListActivity activity;

    public BookListListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBookChanged(LoadState loadState) {
        String[] titles = BookListActivity.mainMenuTitles;
        activity.setLoadState(loadState);
    }

    @Override
    public final void onToast(Toast toast) {
        BookListActivity activity = this.activity;
        // Restarts loader id 99 with no arguments, using the activity as loader callbacks, then
        // starts loading at once.
        LoaderManager.getInstance(activity).restartLoader(99, null, activity).startLoading();
    }
}
