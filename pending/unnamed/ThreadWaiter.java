/*
 * Keeps a waiting thread and a completion callback, passing true to the EntryHolder constructor;
 * onCompleted is the point where that waiter may be woken.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Unparks the waiting thread on completion unless completion runs on that thread.
 */
public final class ThreadWaiter extends EntryHolder {
  public ThreadWaiter(ParentContext context, Thread waiterThread, FlowControlledStream completionCallback) {
    super(context, true);
    this.waiterThread = waiterThread;
    this.completionCallback = completionCallback;
  }
  
  @Override
  public final void onCompleted(Object result) {
    Thread current = Thread.currentThread();
    Thread thread = this.waiterThread;
    // Checks.areEqual compares the two threads; the result argument is not read here.
    boolean areEqual = Checks.areEqual(current, thread);
    if (!areEqual) {
      LockSupport.unpark(thread);
    }
  }
  
  public final Thread waiterThread;
  public final FlowControlledStream completionCallback;
}
