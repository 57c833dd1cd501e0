/*
 * A task run for a ServiceConnectionManager. Under the manager's lock it registers its
 * TaskCompletionSource as pending and attaches a completion listener. It then bumps the manager's
 * connection counter and asks the manager to connect with the stored RequestIntegrityTokenTask.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask2 extends ServiceTask {
   public final ServiceConnectionManager owner;
   public final TaskCompletionSource taskSource;
   public final RequestIntegrityTokenTask connection;

   public ConnectTask2(ServiceConnectionManager owner, TaskCompletionSource completer, TaskCompletionSource taskSource, RequestIntegrityTokenTask connection) {
      super(completer);
      this.owner = owner;
      this.taskSource = taskSource;
      this.connection = connection;
   }

   @Override
   public final void execute() {
      // Holding owner.lock keeps the pendingTasks insert, listener registration, counter bump and
      // connect call together relative to other code synchronizing on the same lock.
      synchronized (this.owner.lock) {
         ServiceConnectionManager owner = this.owner;
         TaskCompletionSource taskSource = this.taskSource;
         owner.pendingTasks.add(taskSource);
         taskSource.task.addOnCompleteListener(new WindowInsetsHandler(owner, taskSource, (byte) 2));
         // getAndIncrement returns the previous count, so any value above zero means an earlier
         // task was counted. That case only logs; connect still runs.
         int andIncrement = this.owner.connectionCount.getAndIncrement();
         if (andIncrement > 0) {
            this.owner.logger.debug("Already connected to the service.");
         }
         ServiceConnectionManager.connect(this.owner, this.connection);
      }
   }
}
