/*
 * Holds the suspension state for SwitchingFlowCollector.collect. When the coroutine resumes,
 * invokeSuspend saves the result and calls collect again with this continuation so that it can
 * carry on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
   public final SwitchingFlowCollector collector;
   public Object result;
   public int label;

   public CollectContinuation2(SwitchingFlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // Setting the sign bit of label flags this call as a resumption of the same continuation
      // rather than a fresh call.
      this.label = label | Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
