/*
 * Executor whose behaviour is fixed by the byte given at construction. Kind 0 forwards the task to
 * the executor held by the MainDispatcher singleton's holder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final byte kind; // 0 hands the task to the shared background executor, anything else runs it inline

    public SwitchingExecutor(byte mode) {
        this.kind = mode;
    }

    @Override
    public final void execute(Runnable task) {
        byte flag = this.kind;
        switch (flag) {
            case 0:
                MainDispatcher appDispatcher = MainDispatcher.getInstance();
                ThreadPoolExecutorHolder holder = appDispatcher.holder;
                Executor executor = holder.executor;
                executor.execute(task);
                return;
            default:
                // The task runs on the calling thread before execute returns, so any exception it
                // throws reaches the caller.
                task.run();
                return;
        }
    }
}
