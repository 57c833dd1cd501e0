/*
 * Keeps the state of a resumable suspend call: the fields hold values saved across suspension
 * points, and invokeSuspend stores the resumed result and hands control back to the owner's
 * execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
   public Object lastResult;
   public Object sequence;
   public Object cursor;
   public ActionHolder flow;
   public CacheHost collector;
   public Object suspendResult;
   public int label;
   public final SuspendFunction owner;

   public CoroutineStateMachine(SuspendFunction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      // Setting the sign bit of label marks this continuation as being resumed, so execute can
      // tell it apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
