/*
 * Continuation for a suspended LockedCounter2.withLock call. On resumption it stores the result
 * and calls owner.withLock again with itself, so that call continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
   public int suspendLabel;
   public Object resultValue;
   public Object savedState;
   /**
    * Set by the suspending code; it carries data across the suspension.
    */
   public CoroutineScopeHolder stateMachine;
   public final LockedCounter2 owner;

   @Override
   public Object invokeSuspend(Object result) {
      this.resultValue = result;
      // marks the call as a resumption of the suspended state machine
      this.suspendLabel |= Integer.MIN_VALUE;
      return this.owner.withLock(null, this);
   }

   public ResumableContinuation(LockedCounter2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }
}
