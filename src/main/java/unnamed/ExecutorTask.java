/*
 * Pairs a runnable with the executor meant to run it, with a next link for chaining entries; EMPTY
 * holds both as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask {
   public static final ExecutorTask EMPTY = new ExecutorTask(null, null);
   public final Runnable task;
   public final Executor executor;
   public ExecutorTask next;

   public ExecutorTask(Runnable task, Executor executor) {
      this.task = task;
      this.executor = executor;
   }
}
