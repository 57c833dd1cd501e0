/*
 * Continuation state for a suspending collect call on SwitchingFlowCollector. It saves the resumed
 * value, flags the label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeContinuation0 extends ContinuationImpl {
    public int label;
    public final SwitchingFlowCollector collector;
    public Object result;

    public ModeContinuation0(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this call to collect as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation so it can continue from the saved label and
        // result.
        return this.collector.collect(null, this);
    }
}
