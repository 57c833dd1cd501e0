/*
 * Handles a delivered Toast for a book list activity, with behaviour chosen by the mode byte given
 * at construction.
 */
package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * Callback invoked with a Toast.
 * Stores the Toast on the activity; in mode 0 it also
 * reloads the book list and refreshes its views.
 */
public final class ToastHandler implements ToastCallback {

    @Override
    public final void onToast(Toast toast) {
        // A null toast never replaces the one already stored on the activity, in either mode.
        final byte mode = this.mode;
        final BookListActivity activity = this.activity;
        switch (mode) {
            case 0: {
                if (toast != null) {
                    activity.toast = toast;
                }

                // When the settings flag is false, the activity's login task runs on the serial
                // executor instead of a book load; both paths then notify the adapters.
                boolean pref = ((ApplicationStatus) activity.getApplicationContext()).getSettingsStore().syncEnabled;
                if (!pref) {
                    activity.loginTask.executeOnSerialExecutor(new Void[0]);
                    activity.notifyAdapters();
                    return;
                }

                final BookRepository2 bookStore = activity.bookStore;
                // Loads books from the activity's store using local preferences, passing a handler
                // that wraps this instance with code 15.
                BookLoader2.load(activity, bookStore, AppSettings.getLocalPrefs(activity), new AppActionHandler(this, (byte) 15));
                activity.notifyAdapters();
                return;
            }
            default: {
                if (toast != null) {
                    activity.toast = toast;
                }
                String[] titles = BookListActivity.mainMenuTitles;
                return;
            }
        }
    }

    public final byte mode;
    public final BookListActivity activity;

    public ToastHandler(BookListActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
