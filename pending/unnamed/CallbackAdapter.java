/*
 * Hands every subscriber passed to onEvent straight to the stored listener; the sink, pending
 * reference and slot are only kept in public fields here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter extends ApiResponseBase {
    public final SubscriptionListener listener;
    public final ContextHolder sink;
    public final AtomicReference pending;
    public final int slot;

    public CallbackAdapter(SubscriptionListener listener, ContextHolder sink, AtomicReference pending, int slot) {
        this.listener = listener;
        this.sink     = sink;
        this.pending  = pending;
        this.slot     = slot;
    }

    /**
     * Only the listener is used on each event.
     */
    @Override
    public final void onEvent(Subscriber subscriber) {
        listener.accept(subscriber);
    }
}
