/*
 * Holds the state and last result of a suspended SuspendOwner.resume call and re-enters that call.
 */
package unnamed;

/** Continuation of the suspending {@link SuspendOwner#resume} call. */
public final class SuspendResumer extends SuspendContinuation {
  public final SuspendOwner owner;
  public int state;
  public Object result;

  public SuspendResumer(SuspendOwner owner, SuspendContinuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of state, keeping the lower bits, before passing this object back.
    this.state |= Integer.MIN_VALUE;
    return owner.resume(this);
  }
}
