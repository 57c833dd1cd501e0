/*
 * Resumption frame for SwitchingFlowCollector.collect: it records the resumed value, sets the top
 * bit of state and re-enters collect, passing itself so collect can pick up where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendContinuation
   extends ContinuationImpl {
   public Object value;
   public int state;
   public final SwitchingFlowCollector flow;

   public CollectSuspendContinuation(SwitchingFlowCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
