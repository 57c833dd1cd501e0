/*
 * Logs uncaught thread exceptions under the stored tag to the error log of the ConsentManager held
 * as the owner's context.
 */
package unnamed;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String tag;

    public CrashLogger(TaskExecutor socketProxy, String s) {
        this.owner = socketProxy;
        this.tag = s;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Locking on the handler serializes reports from threads that share it; owner.context must
        // be a ConsentManager, and checkInitialized runs on the log before it is used.
        synchronized (this) {
            LogComponent log = ((ConsentManager) this.owner.context).log;
            ConsentManager.checkInitialized(log);
            log.errorLog.log(this.tag, throwable);
        }
    }
}
