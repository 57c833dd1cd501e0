package unnamed;

import android.os.Handler;
import android.os.Message;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends AbstractScheduler {
    public final Handler handler;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable schedule(Runnable run, TimeUnit unit) {
        if (TimeUnit.NANOSECONDS == null) {
            throw new NullPointerException(ClientStreamTracer$1.equals("", 5));
        }

        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        SchedulerHooks.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        handler.sendMessageDelayed(message, 0);

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }



    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }
}
