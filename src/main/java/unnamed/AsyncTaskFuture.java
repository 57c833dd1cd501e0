/*
 * Runs a Task as a FutureTask and, once it finishes, hands its List result to a Handler taken from
 * a DialogResultHandler triple of callback host, handler and activity holder. The list goes first,
 * wrapped in a SwitchRunnable2, then a DispatchTask for the holder. Both go to the same handler in
 * that order, so completion runs after delivery.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {
    public final byte kind;
    public final Object target;

    public AsyncTaskFuture(Task task, DialogResultHandler dialogResultHandler) {
        super(task);
        this.kind = (byte) 0;
        this.target = dialogResultHandler;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        switch (this.kind) {
            case 0:
                List list = null;
                try {
                    // done runs only after completion, so get does not block; a cancelled or
                    // failed task throws here.
                    list = (List) get();
                } catch (Exception unused) {
                    // a failed load leaves the list null; completion is still posted
                }
                DialogResultHandler dialogResultHandler = (DialogResultHandler) this.target;
                AsyncCallbackHost callbackHost = (AsyncCallbackHost) dialogResultHandler.first;
                Handler handler = (Handler) dialogResultHandler.second;
                ActivityHolder activityHolder = (ActivityHolder) dialogResultHandler.third;
                if (list != null) {
                    handler.post(new SwitchRunnable2(callbackHost, list, activityHolder, (byte) 12));
                }
                // Posted even when the list is null, so the holder is always told the work ended.
                handler.post(new DispatchTask(activityHolder, (byte) 22));
                return;
            default:
                super.done();
                return;
        }
    }
}
