/*
 * Wraps each attached subscriber in an ItemRequest that carries the stored callback, then
 * subscribes that request to the inherited source.
 */
package unnamed;

public final class RequestDispatcher extends BaseHandler {
    public final RequestCallback callback;

    public RequestDispatcher(ContextHolder contextHolder, RequestCallback requestCallback) {
        super(contextHolder);
        this.callback = requestCallback;
    }

    @Override
    public final void attach(Subscriber subscriber) {
        source.subscribe(new ItemRequest(subscriber, this.callback));
    }
}
