/*
 * A timer task that waits for a shared flag to clear, then stops its own timer runs and posts
 * follow-up work to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.TimerTask;

public final class DelayedPostTask2 extends TimerTask {
    public final byte mode;
    public final BaseReaderActivity listener;
    public final Handler handler;

    public DelayedPostTask2(BaseReaderActivity listener, Handler handler, byte mode) {
        this.mode = mode;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (BookActionTask.cancelled) return;
                // Cancelling before posting means a later timer tick cannot post the runnable a
                // second time.
                cancel();
                Handler handler = this.handler;
                handler.post(new TaskRunnable(this, (byte) 23));
                return;
            default:
                // Modes other than 0 wait on ChangeRegistry.loading instead.
                if (ChangeRegistry.loading) return;
                cancel();
                this.handler.post(new TaggedRunnable(this, (byte) 2));
        }
    }
}
