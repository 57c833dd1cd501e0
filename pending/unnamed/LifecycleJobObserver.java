/*
 * Binds a coroutine job to a window of lifecycle events. When startEvent arrives, it launches
 * block as a new job in scope and stores the handle in jobHolder.value. When stopEvent arrives, it
 * cancels and clears that handle. On ON_DESTROY it resumes continuation with Unit, so whatever is
 * suspended on it can go on.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import kotlin.Result;
import kotlin.Unit;

public final class LifecycleJobObserver implements LifecycleStateObserver {

    public final Lifecycle.Event startEvent;

    public final ActionHolder jobHolder;

    public final LaunchScope scope;

    public final Lifecycle.Event stopEvent;

    public final ResumableContinuation continuation;

    public final CoroutineScopeHolder context;

    public final SuspendBlock block;

    public LifecycleJobObserver(Lifecycle.Event startEvent, ActionHolder jobHolder, LaunchScope cord, Lifecycle.Event stopEvent, ResumableContinuation continuation, CoroutineScopeHolder context, SuspendBlock block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = cord;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.context = context;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.startEvent) {
            SuspendLambdaSwitch launchNode = new SuspendLambdaSwitch(this.context, block, null, (byte) 0x3);
            this.jobHolder.value = AbstractJob.createCoroutine(this.scope, null, null, launchNode, 3);
            return;
        }
        // This branch falls through instead of returning, so if stopEvent is ON_DESTROY, one event
        // both cancels the job and resumes continuation.
        if (event == this.stopEvent) {
            JobHandle job = (JobHandle) this.jobHolder.value;
            // The handle is null when the stop event arrives before any start event.
            if (job != null) {
                job.cancel(null);
            }
            this.jobHolder.value = null;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
            return;
        }
    }
}
