/*
 * Suspension state for SourceSinkController.setEnabled. It stores the resumed result and label,
 * then invokeSuspend calls setEnabled(false, this) again so the call continues with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceSinkController controller;

   public ResultContinuation(SourceSinkController controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed before re-entering it
      this.label |= 1 << 31;
      return this.controller.setEnabled(false, this);
   }
}
