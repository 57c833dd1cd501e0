package unnamed;

import android.view.View;

// A piece of work posted to a handler or an executor; kind picks it. 3: the view that was disabled while a request
// ran is enabled again. The other kinds that its users name (5, 13, 17, 19, 23, 26, 29) are not written yet.
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((View) target).setEnabled(true);
                return;
            default:
                throw new UnsupportedOperationException("TaskRunnable kind " + kind);
        }
    }
}
