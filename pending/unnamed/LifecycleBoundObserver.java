/*
 * Connects a LifecycleOwner's state changes to one observer registered on liveData. On every
 * event, onStateChanged ignores its arguments and reads the stored owner's current state. It then
 * either removes the observer from liveData or repeatedly feeds shouldBeActive into setActive.
 * detachFromLifecycle undoes the registration on the owner's lifecycle, and isAttachedTo lets
 * callers find the observer by its owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
/**
 * Observer tied to one LifecycleOwner: active only from STARTED upward and removed from liveData
 * once the owner is DESTROYED.
 */
public final class LifecycleBoundObserver extends LifecycleObserverBase implements LifecycleStateListener {
    public final BaseWrapper2 liveData;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleBoundObserver(BaseWrapper2 baseWrapper2, LifecycleOwner lifecycleOwner2, ChangeListener changeListener) {
        super(baseWrapper2, changeListener);
        this.lifecycleOwner = lifecycleOwner2;
        this.liveData = baseWrapper2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner2, Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // getLifecycle must return a LifecycleStateHolder, or this cast throws ClassCastException.
        Lifecycle.State current = ((LifecycleStateHolder) lifecycleOwner.getLifecycle()).currentState;
        if (current == Lifecycle.State.DESTROYED) {
            this.liveData.removeObserver(this.observer);
            return;
        }
        // Re-evaluate the active flag until the lifecycle state stops changing.
        Lifecycle.State prev = null;
        // Example: with a steady state of STARTED, prev starts as null, so setActive runs once.
        // Then prev becomes STARTED, and the reread STARTED ends the loop.
        while (prev != current) {
            setActive(shouldBeActive());
            prev = current;
            current = ((LifecycleStateHolder) lifecycleOwner.getLifecycle()).currentState;
        }
    }

    @Override
    public final void detachFromLifecycle() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner2) {
        // Matches by reference, not by equals, so only the exact owner instance counts.
        if (this.lifecycleOwner == lifecycleOwner2) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean shouldBeActive() {
        Lifecycle.State state = ((LifecycleStateHolder) this.lifecycleOwner.getLifecycle()).currentState;
        // State is an enum ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. So STARTED
        // and RESUMED give true, and the other three give false.
        return state.compareTo(Lifecycle.State.STARTED) >= 0;
    }
}
