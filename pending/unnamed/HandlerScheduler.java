/*
 * Runs scheduled work on the thread of one Android Handler. Direct tasks are posted there at once,
 * and workers are built on the same handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractScheduler2 {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public AbstractScheduler createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleActual(Runnable run) {

        TimeUnit unit1 = TimeUnit.NANOSECONDS;
        if (unit1 != null) {
            Checks.checkNotNull(run);

            // Wrapping the runnable gives the caller a disposable tied to the task posted on this
            // handler.
            HandlerDisposable scheduled = new HandlerDisposable(handler, run);

            // A delay of 0 still queues the task on the handler's message loop instead of running
            // it inline.
            handler.postDelayed(scheduled, 0L);

            return scheduled;
        } else {
            int seed = KidIdentifier.randomPositiveInt();
            throw new NullPointerException(KidIdentifier.decodeXor(6, (seed << 2) % seed != 0 ? KidIdentifier.decodeXor(99, "") : ""));
        }
    }
}
