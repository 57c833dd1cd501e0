/*
 * Runs a wrapped task while tracking, in three atomic slots, its parent CompositeDisposable, its
 * Future and the thread running it, so that dispose(), attachFuture and the end of run() can race
 * without double cleanup. Each slot moves forward by compareAndSet to a marker object, and later
 * callers that see a marker stop. The task removes itself from the parent at most once, either at
 * the end of run or on dispose. The Future is cancelled with interruption only when disposal comes
 * from a thread other than the runner.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray implements Runnable, Callable,
  Disposable {
  /**
   * Parent slot marker: the parent was already notified by dispose().
   */
  public static final Object COMPLETED = new Object();

  /**
   * Future slot marker: disposed from the thread running the task.
   */
  public static final Object CANCELLED = new Object();

  /**
   * Future slot marker: disposed from another thread, the future gets interrupted.
   */
  public static final Object INTERRUPTED = new Object();

  /**
   * Marker stored in the parent and future slots once the task has finished running.
   */
  public static final Object INTERRUPTING = new Object();

  /**
   * Slot index of the parent CompositeDisposable, later replaced by COMPLETED or INTERRUPTING.
   */
  static final int runner = 0;

  /**
   * Slot index of the thread executing run(), cleared when it finishes; dispose() compares it with
   * the current thread.
   */
  static final int runnerThread = 2;

  /**
   * Slot index of the attached Future or one of the CANCELLED, INTERRUPTED or INTERRUPTING
   * markers.
   */
  static final int future = 1;

  public final Runnable runnable;

  public CancellableTask(Runnable runnable, CompositeDisposable pr) {
    super(3);
    this.runnable = runnable;
    // A null pr leaves the parent slot null, and then no parent is ever notified.
    lazySet(runner, pr);
  }

  @Override
  public Object call() {
    run();
    return null;
  }

  @Override
  public void run() {
    Object cancelled = CANCELLED;
    Object completed = COMPLETED;
    Object interrupting = INTERRUPTING;
    Object interrupted = INTERRUPTED;
    // Recording the runner lets dispose() called on this same thread cancel without interrupting
    // itself.
    lazySet(runnerThread, Thread.currentThread());
    try {
      runnable.run();
    } catch (Throwable ex) {
      try {
        Checks.handleError(ex);
      } catch (Throwable error) {
        // If error handling rethrows, the same cleanup as a normal finish runs before the error
        // propagates.
        lazySet(runnerThread, null);
        Object o = get(runner);
        // Both run and dispose swap the parent slot by CAS from the same value, so only one of
        // them calls delete.
        if (o != completed && compareAndSet(runner, o, interrupting) && o != null) {
          ((CompositeDisposable) o).delete(this);
        }
        for (; ; ) {
          o = get(future);
          if (o == cancelled) {
            throw error;
          }
          if (o == interrupted || compareAndSet(future, o, interrupting)) {
            throw error;
          }
        }
      }
    }
    lazySet(runnerThread, null);
    Object o = get(runner);
    if (o != completed && compareAndSet(runner, o, interrupting) && o != null) {
      ((CompositeDisposable) o).delete(this);
    }
    // Marks the future slot as finished unless a dispose marker is already there; a later
    // attachFuture or dispose then sees INTERRUPTING and does nothing.
    while (true) {
      o = get(future);
      if (o == cancelled) {
        return;
      }
      if (o == interrupted) {
        return;
      }
      if (compareAndSet(future, o, interrupting)) {
        return;
      }
    }
  }

  @Override
  public void dispose() {
    Object cancelled = CANCELLED;
    Object completed = COMPLETED;
    Object interrupting = INTERRUPTING;
    Object interrupted = INTERRUPTED;
    for (; ; ) {
      Object current = get(future);
      boolean interrupt;
      if (current == interrupting) {
        break;
      }
      if (current == cancelled) {
        break;
      }
      if (current == interrupted) {
        break;
      }

      // The runner disposing its own task must not interrupt its own thread, so only a foreign
      // thread asks for interruption.
      interrupt = get(runnerThread) != Thread.currentThread();

      if (compareAndSet(future, current, interrupt ? interrupted : cancelled)) {
        // A null current means no future is attached yet; attachFuture will later see the marker
        // and cancel it.
        if (current != null) {
          ((Future) current).cancel(interrupt);
        }
        break;
      }
    }
    // Null means no parent was given; COMPLETED or INTERRUPTING means the removal has already
    // happened.
    for (; ; ) {
      Object o = get(runner);
      if (o == interrupting || o == completed) {
        break;
      }
      if (o == null) {
        break;
      }
      if (compareAndSet(runner, o, completed)) {
        ((CompositeDisposable) o).delete(this);
        break;
      }
    }
  }

  /**
   * Stores the future of this task, or cancels it if the task was already disposed.
   *
   * @param pr the future of this task
   */
  public void attachFuture(Future pr) {
    Object interrupting = INTERRUPTING;
    Object interrupted = INTERRUPTED;
    for (; ; ) {
      Object current = get(future);
      if (current == interrupting) {
        break;
      }

      // A dispose that came before the future is replayed here, with interruption matching the
      // stored marker.
      if (current == CANCELLED) {
        boolean mayInterrupt;
        mayInterrupt = false;
        pr.cancel(mayInterrupt);
        return;
      }
      if (current == interrupted) {
        boolean mayInterrupt;
        mayInterrupt = true;
        pr.cancel(mayInterrupt);
        return;
      }

      if (compareAndSet(future, current, pr)) {
        return;
      }
    }
  }
}
