/*
 * A continuation object that lets process suspend and resume: invokeSuspend stores the value it
 * resumed with and calls process again with itself. Its public fields give process a place to keep
 * its set, map, iterator and current item between resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Set keys;
    public LinkedHashMap entries;
    public Iterator iterator;
    public StateItem current;
    public Object result;
    public int label;
    public final ContextHolder3 owner;

    public StateContinuation(ContextHolder3 contextHolder3, Continuation continuationBase) {
        super(continuationBase);
        owner = contextHolder3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, so process can tell from this
        // continuation that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
