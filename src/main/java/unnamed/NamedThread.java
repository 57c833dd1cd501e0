/*
 * Runs its task under a given name at background priority, which the thread sets on itself before
 * the task starts.
 */
package unnamed;

public final class NamedThread extends Thread {

    public NamedThread(Runnable r, String name) {
        super(r, name);
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
