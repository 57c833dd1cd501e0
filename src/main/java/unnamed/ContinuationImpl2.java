/*
 * Holds the suspension state for FlowHandler.hasContent. When resumed, it saves the result and
 * calls hasContent again with itself, so that method can continue from the step recorded in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public final FlowHandler owner;
    public Object result;

    public ContinuationImpl2(FlowHandler flowHandler, Continuation continuationBase) {
        super(continuationBase);
        this.owner = flowHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks the call as a resume while keeping label's lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasContent(this);
    }
}
