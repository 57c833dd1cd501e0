/*
 * Saved state for resuming FeatureFlags.process: the fields keep that call's locals across
 * suspension, and invokeSuspend re-enters process with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationState extends ContinuationImpl {
    public Object input;
    public CoroutineChannel state;
    public ElementIterator config;
    public ValueCollector owner;
    public boolean flag;
    public int label;

    @Override
    public final Object invokeSuspend(Object arg1) {
        input = arg1;
        // Sets the sign bit of label before re-entering, which marks the call as a resumption of
        // this frame rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return FeatureFlags.process(null, null, false, this);
    }

    public CollectContinuationState(Continuation arg1) {
        super(arg1);
    }
}
