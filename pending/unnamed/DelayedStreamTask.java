/*
 * Runs one of two delivery steps for a queued stream, picked by kind, after
 * owner.guard.checkHeld() and while holding the owner's lock and then the stream's monitor. Each
 * step acts only while the stream's registry still lists an ExecutorKey for this owner with
 * InlineExecutor.DEFAULT. halfClose runs afterwards whenever no exception escapes.
 */
package unnamed;

// gRPC's delayed-stream runnables (a library copy, DelayedClientStream's), renamed apart from the shelf sync's
// upload SyncTask(context, requests, force, handler) that BookshelfSyncManager names, a missing class of the program.
public final class DelayedStreamTask implements Runnable {
   public final byte kind;
   public final QueuedStream stream;
   public final TaskOwner owner;

   public DelayedStreamTask(QueuedStream stream, TaskOwner owner, byte kind) {
      this.kind = kind;
      this.stream = stream;
      this.owner = owner;
   }

   @Override
   public final void run() {
      if(this.kind != 0) {
         this.owner.guard.checkHeld();
         synchronized(this.owner.lock) {
            synchronized(this.stream) {
               if(this.stream.registry.pendingItems.contains(new ExecutorKey(this.owner, InlineExecutor.DEFAULT))) {
                  this.stream.listener.prepare();
                  try {
                     // Any Throwable from delivery is rethrown as ExecutionFailure, so on that
                     // path both cancelStream and halfClose are skipped.
                     this.owner.deliver(this.stream.statusTracer, this.stream.listener);
                  } catch(Throwable e) {
                     throw new ExecutionFailure(e);
                  }

                  this.stream.cancelStream(this.owner);
               }

               this.stream.halfClose();
            }
         }
      } else {
         this.owner.guard.checkHeld();
         synchronized(this.owner.lock) {
            synchronized(this.stream) {
               if(this.stream.registry.pendingItems.contains(new ExecutorKey(this.owner, InlineExecutor.DEFAULT))) {
                  try {
                     // Kind 0 only notifies stateListener with the code 5; it neither prepares the
                     // listener nor cancels the stream.
                     this.owner.notifyListener(this.stream.stateListener, 5);
                  } catch(Throwable e) {
                     throw new ExecutionFailure(e);
                  }
               }

               this.stream.halfClose();
            }
         }
      }
   }
}
