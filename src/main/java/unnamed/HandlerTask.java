package unnamed;

import android.os.Handler;

// A job of a task queue (QueueWorkerThread) whose answer goes to its callback on the handler's thread; a job that
// fails answers null.
public abstract class HandlerTask<T> extends QueuedTask {
    public final Handler handler;
    public final ResultCallback4 callback;

    public HandlerTask(Handler handler, ResultCallback4 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public final void deliver(T result) {
        post(result);
    }

    @Override
    public final void onError(Throwable throwable) {
        post(null);
    }

    private void post(final Object result) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.accept(result);
            }
        });
    }
}
