/*
 * Forwards several callback interfaces to one BookListActivity. Two completion callbacks refresh
 * the list, clear the app-wide optedIn flag and finish the sync. Two others refresh the lists and
 * reapply the current filter. onToast keeps a toast and then either starts the login task or, when
 * sync is enabled, loads books with a follow-up callback.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookListCallbacks2 implements LoadStateCallback, ToastCallback, ResultObserver, ProgressListener4 {
    public final BookListActivity activity;

    public BookListCallbacks2(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showError(LoadState event) {
        String[] menuTitles = BookListActivity.mainMenuTitles;
        activity.setLoadState(event);
    }

    @Override
    public final void onNext(ResultCode result) {
        String[] menuTitles = BookListActivity.mainMenuTitles;
        BookListActivity activity = this.activity;
        activity.refreshBookList();
        ((ApplicationStatus) activity.getApplication()).optedIn = false;
        activity.finishSync();
    }

    @Override
    public final void onComplete3() {
        BookListActivity activity = this.activity;
        activity.refreshBookLists();
        // Sorting reapplies the static currentFilter, so the filter shared by all instances is
        // used rather than a value passed with the event.
        activity.applySortMode(BookListActivity.currentFilter);
    }

    @Override
    public final void onToast(Toast toast) {
        BookListActivity activity = this.activity;
        // A null toast leaves the previously stored toast in place.
        if (toast != null) {
            activity.toast = toast;
        }
        // With sync disabled, only the login task runs, and only if one exists. With sync enabled,
        // the book load runs instead and the login task is not started here.
        if (!((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled) {
            AsyncTaskWrapper dataManager = activity.loginTask;
            if (dataManager == null) {
                return;
            }
            dataManager.executeOnSerialExecutor(new Void[0]);
            return;
        }
        // The load gets the activity's book store, its local preferences and a ViewHolderAdapter
        // holding this object with action byte 16.
        BookLoader2.load(activity, activity.bookStore, AppSettings.getLocalPrefs(activity), new ViewHolderAdapter(this, (byte) 16));
    }

    @Override
    public final void onComplete() {
        String[] menuTitles = BookListActivity.mainMenuTitles;
        BookListActivity activity = this.activity;
        activity.refreshBookList();
        ((ApplicationStatus) activity.getApplication()).optedIn = false;
        activity.finishSync();
    }

    @Override
    public final void onEvent(ResultCode event) {
        BookListActivity activity = this.activity;
        activity.refreshBookLists();
        activity.applySortMode(BookListActivity.currentFilter);
    }
}
