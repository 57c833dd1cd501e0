package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// Roles of MultiHandler that nothing in the tree reaches, moved here verbatim so that MultiHandler compiles: the
// default kind of E() (nothing calls E()), the my-book list's deferred step p() (no MultiHandler is made over a
// MyBookListActivity) and the pending-message answer s() over a ByteWrapperBase (nor over one of those). This file
// stays in pending/.
public final class MultiHandlerUncreatedRoles {
    public final byte kind;
    public Object host;
    public Object payload;

    public MultiHandlerUncreatedRoles(Object host, Object payload, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    // The default kind of E(), which nothing calls (RetryCallback has no users).
    public final void E() {
        switch (this.kind) {
            default:
                ActivityUtils.q((Activity) this.payload, true);
                ((PendingAction) this.host).l();
                return;
        }
    }

    public final void s(Object result) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((ByteWrapperBase) this.host).primary;
        PendingMessage message = (PendingMessage) this.payload;
        queue.remove(message);
        if (!queue.isEmpty()) {
            Log.e(StringDecoder.A(1887, ""), new StringBuilder().append(StringDecoder.A(3, "")).append(message.a).toString());
        }
    }

    public final void p() {
        UiScheduler.c((MyBookListActivity) this.host, new Handler(), new DeferredTask(this, (byte) 16));
    }
}
