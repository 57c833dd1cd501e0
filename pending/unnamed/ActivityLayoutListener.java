/*
 * Watches global layout passes for an activity and turns each pass into a LayoutTask run on the
 * main thread. Both entry points return early once ErrorReporter.failedObjects contains this
 * listener. They pass any throwable to ErrorReporter instead of letting it reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap registry = new HashMap();
    /**
     * Holds the activity weakly, so this listener does not by itself keep the activity reachable.
     */
    public final WeakReference activityRef;
    /**
     * Bound to the main looper so that work started from another thread can be handed back to the
     * UI thread.
     */
    public final Handler mainHandler;
    public final AtomicBoolean posted;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.posted = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (ErrorReporter.failedObjects.contains(this)) {
            return;
        }
        try {
            processLayout();
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }

    public final void processLayout() {
        if (ErrorReporter.failedObjects.contains(this)) {
            return;
        }
        try {
            // The task is built with mode 0 and given this listener.
            LayoutTask task = new LayoutTask(this, (byte) 0);
            // Runs the task right away on the main thread, otherwise posts it there
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                this.mainHandler.post(task);
                return;
            }
            task.run();
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }
}
