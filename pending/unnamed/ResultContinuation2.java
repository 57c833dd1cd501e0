/*
 * Continuation state for LockedCounter2's suspending moveValidSlotsToBackOfList: L$0 and Z$0 keep
 * values across a suspension, and on resume invokeSuspend stores the result and sets label's sign
 * bit before re-entering that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public SlotEntry L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final LockedCounter2 this$0;

    public ResultContinuation2(LockedCounter2 lockedCounter2, Continuation continuation) {
        super(continuation);
        this.this$0 = lockedCounter2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.moveValidSlotsToBackOfList(null, this);
    }
}
