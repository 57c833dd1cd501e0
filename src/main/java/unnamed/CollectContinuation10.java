/*
 * Holds the suspension state for CollectTransformFlow.collect. invokeSuspend stores the resumed
 * value in result and sets label's top bit while keeping its low bits. It then calls collect again
 * with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectTransformFlow flow;

    public CollectContinuation10(CollectTransformFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect((ValueCollector) null, this);
    }
}
