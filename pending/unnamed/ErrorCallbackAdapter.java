/*
 * Handles a failure in three steps. It tells the error consumer, closes the holder's result
 * channel with the throwable, then passes each leftover item with that throwable to the result
 * handler. It returns Unit when the channel yields nothing more.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorCallbackAdapter implements Action2 {
    public final Consumer2 onError;
    public final LoaderHolder holder;
    public final DispatchFunction2 resultHandler;

    public ErrorCallbackAdapter(Consumer2 onError, LoaderHolder holder, DispatchFunction2 resultHandler) {
        this.onError = onError;
        this.holder = holder;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable e = (Throwable) value;

        // The consumer runs before the close, so it learns of the failure ahead of any drained
        // item.
        this.onError.invoke(e);
        ResultChannel channel = (ResultChannel) this.holder.channel;
        channel.close(false, e);
        // Hand every item still queued in the closed channel to the result handler.
        while (true) {
            Object result = channel.poll();
            // A ClosedResult counts as an empty poll and ends the loop.
            if (result instanceof ClosedResult) {
                result = null;
            }
            if (result == null) {
                return Unit.INSTANCE;
            }
            resultHandler.invoke(result, e);
        }
    }
}
