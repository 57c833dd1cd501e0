/*
 * Resumption state for SelectingFlowCollector.emit: it stores the resumed result and re-enters
 * emit with itself so the suspended call can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
  public Object result;
  public int label;
  public final SelectingFlowCollector flow;

  public EmitContinuation4(SelectingFlowCollector flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit follows the Kotlin coroutine convention that tells emit it is being
    // resumed with this continuation rather than called fresh.
    this.label |= 0x80000000;
    return this.flow.emit(null, this);
  }
}
