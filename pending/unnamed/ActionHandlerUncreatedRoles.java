package unnamed;

import android.widget.Toast;

import kotlin.coroutines.CoroutineContext;

// Roles of ActionHandler that nothing in the tree creates, moved here verbatim so that ActionHandler compiles: the
// session client factory over a BookSession and the queue-entry finisher over a ToastTask's callback (no
// ActionHandler is made over either, and nothing asks a RequestSink of it). This file stays in pending/.
public final class ActionHandlerUncreatedRoles implements RequestSink, ToastCallback {
    public byte kind;

    public final Object target;

    public ActionHandlerUncreatedRoles(Object thiz, byte kind) {
        this.kind = kind;
        this.target = thiz;
    }

    @Override
    public final Object create() {
        BookSession booksession = (BookSession) this.target;
        return new BookSessionClient((SessionConfig) booksession.config, (AsyncCallbackHost) booksession.callbackHost);
    }

    @Override
    public final void onToast(Toast toast) {
        MultiCallback2 callback = ((ToastTask) this.target).callback;
        CoroutineContext.Key first = (CoroutineContext.Key) callback.payload;
        first.owner.queue.remove(first.entry.key, null);
        CoroutineContext.Key second = (CoroutineContext.Key) callback.payload;
        second.owner.finish(second.entry, true);
    }
}
