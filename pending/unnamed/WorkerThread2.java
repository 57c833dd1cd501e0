/*
 * Runs one of three thread bodies, chosen by whichever constructor set mode. A thread built with
 * only a name loops on TimeoutQueue.awaitNext under TimeoutNode.lock and calls onTimedOut on each
 * node it gets. It stops when the queue hands back TimeoutNode.head. A thread given a Runnable
 * just runs it. A thread given a ThreadGroup drops to the lowest priority and waits until
 * interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WorkerThread2 extends Thread {
    /**
     * Set once per constructor: 0 for name only, 1 for Runnable and name, 2 for ThreadGroup and
     * name; any other value takes the default branch.
     */
    public final byte mode;

    public WorkerThread2(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = (byte) 1;
    }

    public WorkerThread2(String str) {
        super(str);
        this.mode = (byte) 0;
    }

    public WorkerThread2(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = (byte) 2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        TimeoutNode next;
        switch (this.mode) {
            case 0:
                while (true) {
                    try {
                        ReentrantLock lock = TimeoutNode.lock;
                        lock.lock();
                        try {
                            next = TimeoutQueue.awaitNext();
                            // Getting the head node back ends the thread, and head is reset to
                            // null while the lock is still held.
                            if (next == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            lock.unlock();
                        }
                        // onTimedOut runs after unlocking, so the callback never holds
                        // TimeoutNode.lock. A null result just loops again, and an
                        // InterruptedException is swallowed and the loop restarts.
                        if (next != null) {
                            next.onTimedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                super.run();
                return;
            default:
                // 19 is Android's lowest thread priority. The wait loop below can only be left by
                // an interrupt, which then ends the thread.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
        }
    }
}
