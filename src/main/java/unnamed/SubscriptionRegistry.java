package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

// The page renderer's position requests (Subscription): the queue that its worker (ResolveTask2 kind 1) takes them
// from, and the requests still waiting for their answer (subscriptions), which Logger4 hands messages to and
// cancels on release.
public final class SubscriptionRegistry extends LinkedBlockingQueue {
    public final ArrayList subscriptions = new ArrayList();

    @Override
    public final void clear() {
        super.clear();
        this.subscriptions.clear();
    }
}
