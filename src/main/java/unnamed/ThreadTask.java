/*
 * Runnable that runs execute and passes any Exception to the optional completion source via
 * trySetException. Errors are not caught, and without a source exceptions are dropped.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ThreadTask implements Runnable {

    public final TaskCompletionSource callback;

    public ThreadTask() {
        this.callback = null;
    }

    public ThreadTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource completer = this.callback;
            if (completer != null) {
                completer.trySetException(e);
            }
        }
    }
}
