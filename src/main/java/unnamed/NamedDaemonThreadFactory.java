/*
 * Makes threads for an executor that all share one name and one daemon setting, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/* Creates threads with a fixed name and daemon flag. */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(this.daemon);
        return thread;
    }

}
