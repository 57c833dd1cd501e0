/*
 * Wraps a runnable or a callable as a future that can sort itself in a priority queue. Urgent
 * tasks sort before non-urgent ones. Among tasks of equal urgency, a sequence number taken at
 * construction from a counter shared across the executor class decides the order, so earlier tasks
 * come first. Overflow, duplicate indices and task failures are all logged through the owning
 * executor's host, which is cast to ConsentManager.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final boolean urgent;
    public final long index;
    public final TaskExecutor owner;
    public final String description;

    public PrioritizedTask(TaskExecutor executor, Runnable runnable, boolean urgent, String desc) {
        // With null as the result, get() returns null when the runnable completes normally.
        super(runnable, null);
        this.index = TaskExecutor.nextIndex.getAndIncrement();
        this.owner = executor;
        this.description = desc;
        this.urgent = urgent;
        long index = this.index;
        // Only a task whose index is exactly Long.MAX_VALUE logs the overflow error, and
        // construction still completes.
        if(index != Long.MAX_VALUE) {
            return;
        }
        ConsentManager manager = (ConsentManager) this.owner.host;
        ConsentState state = manager.state;
        ConsentManager.checkInitialized(state);
        state.error.log("Tasks index overflow");
    }

    public PrioritizedTask(TaskExecutor executor, Callable callable, boolean urgent) {
        super(callable);
        this.index = TaskExecutor.nextIndex.getAndIncrement();
        this.owner = executor;
        // Tasks built from a callable log failures under this fixed message instead of a
        // caller-supplied description.
        this.description = "Task exception on worker thread";
        this.urgent = urgent;
        long index = this.index;
        if(index != Long.MAX_VALUE) {
            return;
        }
        ConsentManager manager = (ConsentManager) this.owner.host;
        ConsentState state = manager.state;
        ConsentManager.checkInitialized(state);
        state.error.log("Tasks index overflow");
    }

    @Override
    public final int compareTo(Object o) {
        PrioritizedTask task = (PrioritizedTask) o;
        if(this.urgent == task.urgent) {
            long otherIndex = task.index;
            long ownIndex = this.index;
            // For example, two non-urgent tasks with indices 5 and 9 compare as -1, so the task
            // with index 5 is taken first.
            if(ownIndex < otherIndex) {
                return -1;
            }

            if(ownIndex > otherIndex) {
                return 1;
            }

            // Equal indices should not come from the shared counter, so the tie is logged as a
            // warning and the two tasks compare as equal.
            ConsentManager manager = (ConsentManager) this.owner.host;
            ConsentState state = manager.state;
            ConsentManager.checkInitialized(state);
            state.warning.logWithValue("Two tasks share the same index. index", ownIndex);
            return 0;
        }

        // Urgent tasks are ordered first.
        if(this.urgent) {
            return -1;
        }

        return 1;
    }

    // Logs the task failure before completing exceptionally.
    @Override
    public final void setException(Throwable throwable) {
        ConsentManager manager = (ConsentManager) this.owner.host;
        ConsentState state = manager.state;
        ConsentManager.checkInitialized(state);
        state.error.logWithValue(this.description, throwable);
        super.setException(throwable);
    }
}
