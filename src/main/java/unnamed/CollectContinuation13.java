/*
 * Resumption object for a suspended CollectableFlow2.collect call: it keeps the state-machine
 * label and resumed result, and invokeSuspend re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl
{
    public Object result;

    public int label;

    public final CollectableFlow2 flow;

    public CollectContinuation13(CollectableFlow2 flow2, Continuation continuation)
    {
        super(continuation);

        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;

        // Setting the sign bit tells collect it is being resumed rather than called fresh.
        this.label |= 0x80000000;

        return this.flow.collect(null, this);
    }
}
