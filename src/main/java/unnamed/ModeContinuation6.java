/*
 * A Kotlin continuation for the suspend SwitchingFlowCollector.collect: it keeps that call's
 * result and label, and resuming calls collect again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public ModeContinuation6(SwitchingFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this label as a resume, so collect reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
