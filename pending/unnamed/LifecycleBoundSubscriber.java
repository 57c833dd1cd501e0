/*
 * Ties a subscription to an Android lifecycle. The object registers itself with the lifecycle
 * listener when built. Each ON_START asks the session for a new subscription, ON_STOP cancels the
 * current one, and ON_DESTROY runs cancel. cancel unregisters from the listener, drops the object
 * from the host's cancellables and cancels any live subscription, so it works for manual
 * cancellation as well.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
public final class LifecycleBoundSubscriber implements LifecycleEventObserver, Cancellable2 {

    public LifecycleBoundSubscriber(Session sessionFactory, LifecycleListener lifecycle, ListenerHost setFn) {
        factory = sessionFactory;
        this.lifecycle = lifecycle;
        registry = setFn;
        // Registration happens in the constructor, so every instance receives lifecycle events
        // from the moment it is built.
        lifecycle.onOpen(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Each start replaces the handle with a fresh subscription bound to the same host.
            handle = factory.createSubscription(registry);
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (handle != null) {
                handle.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public final void cancel() {
        lifecycle.onClose(this);
        // Removing itself from the host's cancellables stops the host from cancelling this object
        // a second time.
        registry.cancellables.remove(this);
        if (handle != null) {
            handle.cancel();
        }
        handle = null;
    }

    public final Session factory;

    public final LifecycleListener lifecycle;

    public final ListenerHost registry;
    public SubscriptionCanceller handle;
}
