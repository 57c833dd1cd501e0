/*
 * Runs a compute task on one of the database's executors each time this object becomes active.
 * Activation adds this object to the set held in tracker.first and then queues computeRunnable, on
 * the transaction executor when inTransaction is set and on the query executor otherwise;
 * deactivation removes it from that set. The two ReaderTask fields both wrap this object, told
 * apart by their byte code, and the three AtomicBoolean flags are state shared with them.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomLiveData extends BaseWrapper2 {
  public final WorkDatabase_Impl database;

  public final boolean inTransaction;

  public final Callable computeCallable;

  public final TaggedHolder tracker;

  public final DeferredRunTask observer;

  public final AtomicBoolean firstRun = new AtomicBoolean(true);

  public final AtomicBoolean computing = new AtomicBoolean(false);

  public final AtomicBoolean invalidated = new AtomicBoolean(false);

  public final ReaderTask computeRunnable = new ReaderTask(this, (byte) 0);

  public final ReaderTask invalidateRunnable = new ReaderTask(this, (byte) 1);

  public RoomLiveData(
      final WorkDatabase_Impl database, final TaggedHolder container,
      final boolean inTransaction, final Callable computeTask,
      final String[] tableNames) {
    this.database = database;
    this.inTransaction = inTransaction;
    this.computeCallable = computeTask;
    this.tracker = container;
    // observer is built from the given table names and holds a reference to this object.
    this.observer = new DeferredRunTask(this, tableNames);
  }

  @Override
  public final void onActive() {
    ((Set) this.tracker.first).add(this);

    final Executor executor;
    if (this.inTransaction) {
      executor = this.database.getTransactionExecutor();
    } else {
      executor = this.database.getQueryExecutor();
    }

    executor.execute(this.computeRunnable);
  }

  @Override
  public final void onInactive() {
    ((Set) this.tracker.first).remove(this);
  }
}
