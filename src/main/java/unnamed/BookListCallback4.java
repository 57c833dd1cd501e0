/*
 * Callbacks for the book list activity. onAction refreshes the list, first resetting the cache
 * flags when the list can be shown, and onRefresh simply runs onAction. onToast keeps the given
 * toast and dismisses a progress dialog. When sync is off it runs the activity's login task if one
 * exists; when sync is on it loads the books through BookLoader2, passing this object back inside
 * an ActivityHelper.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookListCallback4 implements ToastCallback, ActionCallback3, RefreshableListBase.OnRefreshListener {
    public final BookListActivity activity;

    public BookListCallback4(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }

    @Override
    public final void onAction() {
        BookListActivity bookListActivity = this.activity;
        // When the list cannot be shown, the refresh happens without touching the cache flags.
        if (!bookListActivity.canShowBookList()) {
            bookListActivity.refreshBookList();
            return;
        }
        // The cache store is built over the activity's database, so resetting its flags precedes
        // the refresh.
        CacheStore2 cacheStore2 = new CacheStore2(bookListActivity.database);
        cacheStore2.resetFlags();
        bookListActivity.refreshBookList();
    }

    // The flat list's pull (BookListActivity.16's RefreshCallback) is this class's one free no-argument member.
    @Override
    public final void onRefresh(RefreshableListBase view) {
        onAction();
    }

    @Override
    public final void onToast(Toast toast) {
        BookListActivity bookListActivity = this.activity;
        // A null toast leaves the previously stored toast in place.
        if (toast != null) {
            bookListActivity.toast = toast;
        }
        // The dialog is dismissed on every path below.
        ProgressDialog2 appController = new ProgressDialog2(bookListActivity);
        // The application context must be an ApplicationStatus, or this cast throws.
        if (!((ApplicationStatus) bookListActivity.getApplicationContext()).getSettingsStore().syncEnabled) {
            AsyncTaskWrapper dataManager = bookListActivity.loginTask;
            if (dataManager != null) {
                // The login task runs serially with no arguments, and only when sync is disabled.
                dataManager.executeOnSerialExecutor(new Void[0]);
                appController.dismiss();
                return;
            }
            appController.dismiss();
            return;
        }
        appController.dismiss();
        // The tag 17 selects what the helper does when it is called back with this object.
        BookLoader2.load(bookListActivity, bookListActivity.bookStore, AppSettings.getLocalPrefs(bookListActivity), new ActivityHelper(this, (byte) 17));
    }
}
