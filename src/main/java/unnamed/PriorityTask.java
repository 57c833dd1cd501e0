/*
 * Wraps a Runnable and uses a mode byte to choose how it runs. Mode 0 first lowers the thread to
 * background priority (10). Mode 1 catches and logs any Exception from the task. Any other mode
 * first resets the thread to default priority (0).
 */
package unnamed;

import android.os.Process;

public final class PriorityTask implements Runnable {
   public final byte mode;
   public final Runnable task;

   public PriorityTask(Runnable task, byte mode) {
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // The priority change stays on the thread after the task finishes.
            Process.setThreadPriority(10);
            this.task.run();
            break;
         case 1:
            try {
               this.task.run();
            } catch (Exception e) {
               CommonUtils2.logError("Executor", "Background execution failure.", e);
            }
            break;
         default:
            Process.setThreadPriority(0);
            this.task.run();
      }

   }
}
