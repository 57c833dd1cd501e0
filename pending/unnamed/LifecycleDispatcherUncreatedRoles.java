package unnamed;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// A role of LifecycleDispatcher that nothing in the tree creates any more, moved here verbatim so that the rest of
// LifecycleDispatcher (the image loader's and a cancellation signal's library parts) stands alone: what an
// additional login does once the bookshelf refresh has signed in (handleLoginResult).
public final class LifecycleDispatcherUncreatedRoles
    implements BookshelfRefreshCallback {

    public Object observers;

    public boolean started;

    public boolean destroyed;

    public LifecycleDispatcherUncreatedRoles(final Object observers, final boolean started, final boolean destroyed) {
        this.observers = observers;
        this.started = started;
        this.destroyed = destroyed;
    }

    @Override
    public final void handleLoginResult() {
        LoginCallback callback = ((LoginResultHolder) observers).callback;
        if (ActivityChecks.isValid(callback.activity) && !started) {
            AppSettings.updateLoginState(callback.activity, true);
            SessionHelper.setActive(callback.activity, true);
            BookListActivity.launch(callback.activity, true, null);
            callback.activity.finish();
            return;
        }
        if (!destroyed) {
            MyBookListActivity.needsRefresh = true;
            AdditionalLoginActivity activity = callback.activity;
            if (activity.openBookListOnFinish) {
                BookListActivity.launch(activity, true, null);
            }
            callback.activity.finish();
            return;
        }
        SessionHelper.setActive(callback.activity, false);
        AppSettings.updateSessionState(callback.activity, true);
        callback.activity.finish();
    }
}
