package unnamed;

public final class SuspendContinuation extends ContinuationBase {
  public final BookPageController source;
  public TypedPair pendingCall;
  public int label;
  public Object result;

  public SuspendContinuation(final BookPageController controller, final ContinuationBase continuation) {
    super(continuation);
    this.source = controller;
  }

  /**
   * Stores the result, marks the call as resumed and re-enters the suspending function.
   */
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return source.processQueue(null, this);
  }
}
