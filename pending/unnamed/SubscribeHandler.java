/*
 * Turns a new subscription into a SubscriptionEvent with an empty item list and submits it to the
 * dispatcher inherited from BaseHandler.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class SubscribeHandler extends BaseHandler {
    public final SubscribeSource handler;

    public SubscribeHandler(RequestDispatcher dispatcher, SubscribeSource handler) {
        super(dispatcher);
        this.handler = handler;
    }

    @Override
    public final void onSubscribed(Subscriber subscriber) {
        ArrayList items;
        try {
            this.handler.getClass();
            items = new ArrayList();
            int seed = StringDecoder.randomPositiveInt();
            StringDecoder.decodeXor(5, ((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 73)));
        }
        catch(Throwable throwable) {
            // A fatal throwable is checked first; any other is sent to the subscriber through
            // FailureHandler, and no event is submitted.
            ErrorUtils.checkFatal(throwable);
            FailureHandler.handle(throwable, subscriber);
            return;
        }
        SubscriptionEvent event = new SubscriptionEvent(subscriber);
        event.items = items;
        // Reached only after the try block succeeds, so items is always assigned here.
        SubscribeHandler.super.delegate.submit(event);
    }
}
