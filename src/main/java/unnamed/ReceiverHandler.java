package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * The page viewer's two receivers. Kind 0 hears the app's local broadcast that the book's data changed, and the
 * header and menu show the new state; kind 1 hears the app-wide request that open viewers close (the one that
 * BaseReceiverActivity's screens hear too), and the viewer finishes.
 */
public final class ReceiverHandler extends BroadcastReceiver {
    public final PageViewActivity activity;
    public final byte kind;

    public ReceiverHandler(PageViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 0) {
            this.activity.updateMenuVisibility();
            return;
        }
        this.activity.finish();
    }
}
