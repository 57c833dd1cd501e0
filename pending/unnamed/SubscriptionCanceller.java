/*
 * Cancels one handler's subscription to a merger. It removes the handler from the merger's
 * subscriber deque and, only if it is the merger's current handler, calls onCancelled and clears
 * that slot. It then drops this link from the handler and runs and clears the handler's state
 * callback.
 */
package unnamed;

public final class SubscriptionCanceller implements Cancellable2 {
    public final Merger merger;
    public final CancelHandler handler;

    public SubscriptionCanceller(Merger merger, CancelHandler handler) {
        this.merger = merger;
        this.handler = handler;
    }

    @Override
    public final void cancel() {
        Merger merger = this.merger;
        HandlerDeque subscribers = merger.subscribers;
        CancelHandler handler = this.handler;
        subscribers.remove(handler);
        if (Checks.areEqual(merger.currentHandler, handler)) {
            handler.onCancelled();
            merger.currentHandler = null;
        }
        handler.links.remove(this);
        Action stateCallback = handler.stateCallback;
        if (stateCallback != null) {
            stateCallback.invoke();
        }
        handler.stateCallback = null;
    }
}
