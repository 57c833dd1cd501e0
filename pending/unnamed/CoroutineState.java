/*
 * Continuation frame for a suspending call: on resume it stores the value, sets the sign bit of
 * state, and re-enters BuiltinArraySerializer.invoke$suspendImpl with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {

    public int state;

    public Object result;

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return BuiltinArraySerializer.invoke$suspendImpl(null, null, null, this);
    }

    public CoroutineState(Continuation cont) {
        super(cont);
    }
}
