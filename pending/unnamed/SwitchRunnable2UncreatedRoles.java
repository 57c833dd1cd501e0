package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;
import java.util.List;

// Kinds of SwitchRunnable2 that nothing in the tree creates, moved here verbatim so that SwitchRunnable2 compiles:
// kind 0 (the app-rating intent of the finish-reading result flow, which never starts: see the README). Kind 5 (the
// comic pager's page event over a PageLayout) went back to SwitchRunnable2: ProviderHolderStub makes it. This file
// stays in pending/.
public final class SwitchRunnable2UncreatedRoles implements Runnable {
    public final byte type;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;

    public SwitchRunnable2UncreatedRoles(Object arg1, Object arg2, Object arg3, byte type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BroadcastManagerCompat broadcastManagerCompat = (BroadcastManagerCompat) this.arg1;
                Context context = (Context) this.arg2;
                DialogResultHandler appRatingDialogActionHandler = (DialogResultHandler) this.arg3;
                Handler handler = (Handler) broadcastManagerCompat.mainHandler;
                try {
                    Intent createIntent = BroadcastManagerCompat.createIntent(context);
                    handler.post(new SwitchRunnableUncreatedRoles(broadcastManagerCompat, createIntent, (byte) 7));
                } catch (Exception e2) {
                    broadcastManagerCompat.pendingItems = null;
                    broadcastManagerCompat.pendingCallback = null;
                    handler.post(new SwitchRunnable(appRatingDialogActionHandler, e2, (byte) 8));
                }
                return;
            }
            default:
                return;
        }
    }
}
