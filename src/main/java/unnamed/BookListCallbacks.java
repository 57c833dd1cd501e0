/*
 * Handles toast, error and completion callbacks for a BookListActivity, either showing an error
 * toast or starting a book reload or a sync.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookListCallbacks implements ToastCallback, DownloadListener {
    public final BookListActivity activity;

    @Override
    public final void onComplete() {
    }

    public BookListCallbacks(BookListActivity bookListActivity) {
        activity = bookListActivity;
    }

    @Override
    public final void onError(ResultCode resultCode) {
        // A SPECIFIC_ERROR code picks the second string resource; every other code, including
        // null, picks the first, shown as a short toast (duration 0).
        Toast.makeText(activity, ResultCode.SPECIFIC_ERROR != resultCode ? 2131886673 : 2131887502, 0).show();
    }

    @Override
    public final void onToast(Toast toast) {
        // A null toast leaves the activity's stored toast unchanged.
        if (toast != null) {
            activity.toast = toast;
        }
        // With sync enabled, the list is reloaded through BookLoader2 and nothing else runs;
        // otherwise the sync flag is cleared before startSync, and the login task, if present,
        // then runs on the serial executor.
        if (((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
            BookLoader2.load(activity, activity.bookStore, AppSettings.getLocalPrefs(activity), new ShelfActionHandler(this, (byte) 15));
            return;
        }
        BookListActivity.syncRequested = false;
        activity.startSync();
        AsyncTaskWrapper asyncTaskWrapper = activity.loginTask;
        if (asyncTaskWrapper != null) {
            asyncTaskWrapper.executeOnSerialExecutor(new Void[0]);
        }
    }
}
