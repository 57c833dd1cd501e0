/*
 * Coroutine scope tied to a Lifecycle. The context element stored under SdkHelper.twoTag is cast
 * to Job and cancelled if the lifecycle is already destroyed at construction. It is also cancelled
 * when a later state change finds it destroyed, and the scope then stops observing.
 */
package unnamed;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScope2 implements LifecycleEventObserver, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final Lifecycle lifecycle;

    public CoroutineScope2(Lifecycle lifecycle, CoroutineContext context) {
        // Fails with NullPointerException on a null context before any field is set.
        context.getClass();

        this.lifecycle = lifecycle;
        this.coroutineContext = context;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {

            Job cancelable = (Job) context.get(SdkHelper.twoTag);
            if (cancelable != null) {
                cancelable.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {

        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest Lifecycle.State, so this holds only once the lifecycle is
        // destroyed.
        if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);

            Job job = (Job) this.coroutineContext.get(SdkHelper.twoTag);
            // A context without a Job under that key just stops observing.
            if (job != null) {

                job.cancel(null);
            }
        }
    }

}
