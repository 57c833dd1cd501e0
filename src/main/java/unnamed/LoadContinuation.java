/*
 * Saves runSyncLoop's request, transform, writer and reader across a suspension. On resume it
 * records the result and re-enters runSyncLoop with null for both arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of SyncFlowController.runSyncLoop between its suspensions.
public final class LoadContinuation extends ContinuationImpl {
    public LayoutMode request;
    public Action2 transform;
    public ViewState3 writer;
    public ViewState3 reader;
    public int label;
    public Object result;
    public final SyncFlowController owner;

    public LoadContinuation(SyncFlowController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSyncLoop(null, null, this);
    }
}
