package unnamed;

import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;

import kotlin.Unit;

// One callback object serving several screens; kind tells the role. 0 and 1: the keyword search popup's default
// "keyword cleared" and "close clicked" actions, which do nothing until the popup's owner sets its own; 0 is also
// the download status screen's listener for a resumed download, which reloads the list when the download ends.
// 28: the reservation download settings screen waits for the server status; once it is known the screen goes on.
public final class ActionDispatcher2 implements NoArgFunction, DownloadListener, CompletionCallback {
    public final byte kind;
    public final Object target;

    public ActionDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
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
            default:
                ((DownloadStatusActivity) this.target).startLoading(false);
        }
    }

    // The status could not be fetched: the screen closes.
    @Override
    public final void onFailure() {
        ((ReservationDownloadSettingsActivity) this.target).finish();
    }

    @Override
    public final void onError(ResultCode error) {
        ((DownloadStatusActivity) this.target).refreshListKeepPosition();
    }
}
