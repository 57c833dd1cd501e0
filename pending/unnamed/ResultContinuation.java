package unnamed;

public final class ResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final StateFlowWithSourceController controller;

   public ResultContinuation(StateFlowWithSourceController controller, ContinuationBase completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the call as resumed before re-entering it
      this.label |= 1 << 31;
      return this.controller.updateEnabled(false, this);
   }
}
