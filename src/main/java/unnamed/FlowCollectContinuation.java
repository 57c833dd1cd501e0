/*
 * Keeps the suspended state of FlowDispatcher.collect, its last result and label, and calls
 * collect again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation
   extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowDispatcher dispatcher;

  public FlowCollectContinuation(FlowDispatcher dispatcher, Continuation continuation) {
    super(continuation);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // The sign bit marks a resumed call for collect.
    this.label |= Integer.MIN_VALUE;
    return this.dispatcher.collect(null, this);
  }
}
