/*
 * Continuation for EpubViewerEventCollector.handleUri that stores the resumed result and calls
 * handleUri again with a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {
    /**
     * Keeps the PageJumpEvent that handleUri is working on, so it is still there when the
     * coroutine resumes.
     */
    public PageJumpEvent suspendState;

    public Object result;
    public int label;
    public final EpubViewerEventCollector owner;

    public UriContinuation(EpubViewerEventCollector owner, Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for handleUri's state machine.
        this.label |= 0x80000000; // Integer.MIN_VALUE
        Object coroutine_suspended = this.owner.handleUri(null, this);
        return coroutine_suspended;
    }
}
