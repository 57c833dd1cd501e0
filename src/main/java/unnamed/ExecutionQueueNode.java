/*
 * Singly linked node pairing a task with the executor that should run it; EMPTY is a shared node
 * whose task and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionQueueNode {

    public static final ExecutionQueueNode EMPTY = new ExecutionQueueNode();
    public final Runnable task;
    public final Executor executor;
    public ExecutionQueueNode next;

    public ExecutionQueueNode() {
        this.task = null;
        this.executor = null;
    }

    public ExecutionQueueNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
