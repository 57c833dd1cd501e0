package unnamed;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// What an additional login does once the bookshelf refresh has signed in (handleLoginResult): the role of
// LifecycleDispatcher (the image loader's and a cancellation signal's library parts) that LoginDialogClickListener2
// kind 0 creates, moved here verbatim. observers is that listener (its owner the login page's web view client),
// started and destroyed the two notification settings it read (unread books, menu).
public final class NotificationSettingCallback
    implements BookshelfRefreshCallback {

    public Object observers;

    public boolean started;

    public boolean destroyed;

    public NotificationSettingCallback(final Object observers, final boolean started, final boolean destroyed) {
        this.observers = observers;
        this.started = started;
        this.destroyed = destroyed;
    }

    @Override
    public final void saveLoginState() {
        LoginWebViewClient2 callback = ((LoginDialogClickListener2) observers).owner;
        if (ParcelWriter.isAlive(callback.activity) && !started) {
            AppSettings.updateLoginState(callback.activity, true);
            SessionHelper.setActive(callback.activity, true);
            BookListActivity.launchMyBooks(callback.activity, true, null);
            callback.activity.finish();
            return;
        }
        if (!destroyed) {
            MyBookListActivity.needsRefresh = true;
            AdditionalLoginActivity activity = callback.activity;
            // a login that the introduction opened has no screen beneath it to go back to (read as openBookListOnFinish)
            if (activity.fromIntroduction) {
                BookListActivity.launchMyBooks(activity, true, null);
            }
            callback.activity.finish();
            return;
        }
        SessionHelper.setActive(callback.activity, false);
        AppSettings.updateSessionState(callback.activity, true);
        callback.activity.finish();
    }
}
