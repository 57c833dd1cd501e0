/*
 * Continuation that resumes a suspended collect call on the stored flow. It saves the resumed
 * result, sets the sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation9 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation9(Flow flow
                                ,Continuation continuation){
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return this.flow.collect(null,this);
    }
}
