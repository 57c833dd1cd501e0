/*
 * Suspension state for TransformingCollector.emit: when resumed, it stores the result and
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {

  public final TransformingCollector collector;
  public Object result;
  public int stateLabel;

  public EmitContinuation7(TransformingCollector tc, Continuation completion) {
    super(completion);
    collector = tc;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells emit that this continuation is resuming, not being newly created.
    stateLabel |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
