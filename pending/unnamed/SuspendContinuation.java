/*
 * Holds the suspended state of BookPageController.processQueue, namely its resume label, a pending
 * call and the value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public final BookPageController source;
  public TypedPair pendingCall;
  public int label;
  public Object result;

  public SuspendContinuation(final BookPageController controller, final Continuation continuation) {
    super(continuation);
    this.source = controller;
  }

  /**
   * Stores the result, marks the call as resumed and re-enters the suspending function.
   */
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Setting the sign bit tells processQueue that it is being resumed with this continuation
    // rather than entered fresh.
    label |= Integer.MIN_VALUE;
    return source.processQueue(null, this);
  }
}
