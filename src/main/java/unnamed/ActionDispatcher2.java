package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

import android.webkit.WebView;
import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import java.util.HashMap;

import kotlin.Unit;

// One callback object serving several screens; kind tells the role. 0: the download status screen's listener for a
// resumed download, which reloads the list when the download ends.
// 21: the search popup's second selection button (PageMenuClickListener kind 4): the selected text opens through
// the popup's openUrl, else the page's selection ends (as CallbackHub kind 22 does for the first).
// 3: the finish-reading screen's continuation badge check. 11: the login screen's selection id job (see onFailure). 12: the mars viewer's page curl (its ViewerSurfaceView). 19: the my-page store's LINE sign-in request (EntitlementCheck). 28: the reservation download settings screen waits for the server status; once it is known the screen goes on.
public final class ActionDispatcher2 implements NoArgFunction, DownloadListener, CompletionCallback, ErrorCallback3, ResultCallback9, ShelfLoadCallback,
        LoadCallback, ResultCallback4 {
    public final byte kind;
    public final Object target;

    public ActionDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 12: the mars viewer's page curl asks whether a gesture of this source may turn the page: one that the
    // code starts always may; a fling in the fling mode or the page mode (flick and swipe), a scroll and the lift that
    // ends the curl it began in the scroll mode or the page mode, as GestureListener lets them turn the page.
    public final boolean isNotDefaultMode(GestureSource source) {
        DragMode2 mode = ((ViewerSurfaceView) this.target).pageChangingGesture;
        switch (source) {
            case PROGRAMMATIC:
                return true;
            case FLING:
                return mode == DragMode2.FLING || mode == DragMode2.PAGE;
            default:
                return mode == DragMode2.SCROLL || mode == DragMode2.PAGE;
        }
    }

    // LoadCallback, kind 3: the server answered the finish-reading screen's question about a continuation's badges
    // (ContinuationsBookPresenter's download dialog, ActionClickListener5 kind 3; target: that listener), as it answers
    // the continuations purchase screen's (TaggedHandler kind 26): went through, the book opens.
    @Override
    public final void onLoaded(HashMap results) {
        ActionClickListener5 listener = (ActionClickListener5) this.target;
        ContinuationsBookPresenter presenter = (ContinuationsBookPresenter) listener.third;
        BookItem book = presenter.bookRepository.findBook((String) listener.first);
        if (book == null) {
            return;
        }
        presenter.openBook(book, false);
    }

    // The answer stopped the book: a blocked account resets the app's data, as on the purchase screen.
    @Override
    public final void onResult(HashMap statuses) {
        ActionClickListener5 listener = (ActionClickListener5) this.target;
        ContinuationsBookPresenter presenter = (ContinuationsBookPresenter) listener.third;
        for (Object status : statuses.values()) {
            if (BookSource5.BLOCKED == status) {
                AppDataResetter.reset(presenter.activity);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 28:
                ((ReservationDownloadSettingsActivity) this.target).finishWithResult();
                return;
            case 11:
                afterSelectionJob().onComplete();
                return;
            default:
                ((DownloadStatusActivity) this.target).startLoading(false);
        }
    }

    // The status could not be fetched: the screen closes.
    @Override
    public final void onFailure() {
        ((ReservationDownloadSettingsActivity) this.target).finish();
    }

    // Kind 11 (target: the login screen): the selection id's job (AsyncJob.start) ended; the screen goes on as the
    // other login screens do after the same job (AdditionalLoginActivity.finishLogin, LoginTask type 1): with the
    // push subscription's user record (TaskCompletionHandler over the screen's SubscriptionHelper).
    @Override
    public final void onFailure(ResultCode resultCode) {
        afterSelectionJob().onFailure(resultCode);
    }

    private TaskCompletionHandler afterSelectionJob() {
        return new TaskCompletionHandler(new SubscriptionHelper((android.content.Context) this.target));
    }

    @Override
    public final void onError(ResultCode error) {
        ((DownloadStatusActivity) this.target).refreshListKeepPosition();
    }

    // MyBookToastCallback's sign-in task runs once the book list's sync with the server is done, whatever its end.
    @Override
    public final void onLoadFinished(ResultCode result) {
        ((LoginTask) this.target).execute(new Void[0]);
    }

    @Override
    public final void handleClose() {
        ((LoginTask) this.target).execute(new Void[0]);
    }

    // Kind 19: the page that the sign-in request answered opens in the store's view, as after its Google sign-in.
    @Override
    public final void showMessage(String url) {
        MyPageStoreActivity activity = (MyPageStoreActivity) this.target;
        WebView webView = activity.webView;
        if (webView == null) {
            return;
        }
        webView.loadUrl(url, activity.getRequestHeaders());
    }

    @Override
    public final void onComplete2() {
        Toast.makeText(((MyPageStoreActivity) this.target).getApplicationContext(), 2131886823, 0).show();
    }

    // Kind 21: the selection's text, as CallbackHub kind 22 gets it.
    @Override
    public final void accept(Object value) {
        String link = (String) value;
        SearchPopupView popup = ((PageMenuClickListener) this.target).owner;
        if (!KanaTextUtils.isNullOrEmpty(link)) {
            popup.openUrl(link);
            return;
        }
        popup.activity.bookPageView.clearSelection();
    }
}
