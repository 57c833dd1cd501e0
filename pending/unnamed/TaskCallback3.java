/*
 * Adapts callbacks from a Play services Task into a PendingTask. A success stores the result, an
 * error stores the exception and completion marks the task complete, each forwarded directly to
 * the completer. dispatch does not process the finished task itself. It wraps the task in a
 * DelayedDrop tagged 14 when kind is 0 and 15 otherwise, then hands that to the executor, so the
 * follow-up runs on the executor's thread and not the caller's.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCallback3 implements Cancellable, SuccessListener, ErrorCallback4, Listener2 {

    /**
     * 0 selects one DelayedDrop variant in dispatch; any other value selects the other.
     */
    public final byte kind;
    public final Executor executor;
    public final ValueProvider callback;
    public final PendingTask completer;

    public TaskCallback3(Executor executor, ValueProvider on_error, PendingTask completion_source, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = on_error;
        this.completer = completion_source;
    }

    @Override
    public final void dispatch(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.tasks.Task task2 = task;
                this.executor.execute(new DelayedDrop(this, task2, (byte) 14));
                return;
            default:
                com.google.android.gms.tasks.Task task3 = task;
                this.executor.execute(new DelayedDrop(this, task3, (byte) 15));
                return;
        }
    }

    @Override
    public final void onComplete() {
        this.completer.markComplete();
    }

    @Override
    public final void onSuccess(Object result) {
        this.completer.setValue(result);
    }

    @Override
    public final void onError3(Exception error) {
        this.completer.setError(error);
    }

    @Override
    public final void throwUnsupported() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
