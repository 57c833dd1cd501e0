/*
 * Holds the suspended state of a call to SelectingFlowCollector.emit: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongCollectState extends ContinuationImpl {
   public final SelectingFlowCollector flow;

   
   public Object result;
   public int label;

   public LongCollectState(SelectingFlowCollector collector, Continuation continuation) {
      super(continuation);
      flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
