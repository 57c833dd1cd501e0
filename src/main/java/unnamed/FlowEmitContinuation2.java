/*
 * Continuation frame for TransformingCollector.emit. On resume it stores the result, sets the top
 * bit of label to mark the frame as resumed, and calls emit again with itself so emit can carry on
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingCollector collector;

   public FlowEmitContinuation2(TransformingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return collector.emit((Object)null, this);
   }
}
