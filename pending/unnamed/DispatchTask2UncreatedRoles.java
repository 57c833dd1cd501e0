package unnamed;

// Kinds of DispatchTask2 that nothing in the tree creates, moved here verbatim so that DispatchTask2 compiles: an
// updater's update (16) and the end of a page-position request that failed (27: the request leaves the renderer's
// registry and its callback hears no result; the requests' own class is missing). This file stays in pending/.
public final class DispatchTask2UncreatedRoles implements Runnable {
    public final byte type;

    public final Object target;

    public DispatchTask2UncreatedRoles(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 16: { ((Updater) target).update(); break; }
            case 27: { Subscription subscription = (Subscription) target;
                ((SubscriptionRegistry) subscription.owner.registry).subscriptions.remove(subscription);
                subscription.callback.onResult(null);
                break; }
        }
    }
}
