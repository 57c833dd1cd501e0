/*
 * CoroutineDispatcher base that keeps a signed counter in two units: 4294967296 when the flag is
 * true and 1 when it is false. It also holds a lazily created queue of DispatchTasks.
 * acquireWindow raises the counter and, for the small unit, sets shutdownRequested. releaseWindow
 * lowers the counter and calls shutdown once it is no longer positive and shutdownRequested is
 * set. runNextTask pops and runs one queued task.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class FlowControlledStream extends CoroutineDispatcher {
    public static final int NONE;
    public long windowSize;
    public boolean shutdownRequested;
    public ArrayDeque pendingTasks;

    static {
        NONE = 0;
    }

    public abstract void shutdown();

    public abstract long computeWindowLimit();

    public final void releaseWindow(boolean z) {
        // Example: acquireWindow(true) then acquireWindow(false) gives 4294967297.
        // releaseWindow(false) leaves 4294967296, which is still positive. releaseWindow(true)
        // then reaches 0, and shutdown runs because the false acquire set the flag.
        this.windowSize -= z ? 4294967296L : 1;
        if (this.windowSize > 0) {
            return;
        }
        if (this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(DispatchTask task) {
        // The queue is created on first enqueue; before that, pendingTasks is null.
        if (this.pendingTasks != null) {
            this.pendingTasks.addLast(task);
            return;
        }
        ArrayDeque subscriberSet = new ArrayDeque();
        this.pendingTasks = subscriberSet;
        subscriberSet.addLast(task);
    }

    public final void acquireWindow(boolean z) {
        this.windowSize += z ? 4294967296L : 1;
        if (!z) {
            this.shutdownRequested = true;
        }
    }

    /**
     * Returns false when there is no queue or it is empty. Otherwise it runs exactly one task on
     * the calling thread and returns true.
     */
    public final boolean runNextTask() {
        ArrayDeque subscriberSet = this.pendingTasks;
        if (subscriberSet != null) {
            boolean isEmpty = subscriberSet.isEmpty();
            Object removeFirst = !isEmpty ? subscriberSet.removeFirst() : null;
            DispatchTask task = (DispatchTask) removeFirst;
            if (task == null) {
                return false;
            }
            task.run();
            return true;
        }
        return false;
    }
}
