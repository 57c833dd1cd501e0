/*
 * Keeps weak references to Cancellable tasks for one activity and cancels every live one when that
 * activity stops. getForActivity returns the single instance registered on the activity's bridge
 * under a fixed tag, creating it if needed. addCallback and onStop share the list's monitor, so
 * adding and cancelling do not interleave.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TaskOnStopCallback extends LifecycleCallback {

    /**
     * Holds WeakReference entries, so this list does not keep a task alive after its owner drops
     * it.
     */
    public final ArrayList callbacks;

    public TaskOnStopCallback(ActivityBridge activityBridge) {
        super(activityBridge);
        this.callbacks = new ArrayList();
        // Registering in the constructor means any code that creates an instance has already
        // attached it to the bridge.
        activityBridge.registerFragment("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getForActivity(Activity activity) {
        ActivityBridge bridge = LifecycleCallback.getFragment(new TaskHandler(activity));
        // Finding and creating happen under the bridge's lock, so concurrent callers on one
        // activity do not register two instances.
        synchronized (bridge) {
            TaskOnStopCallback taskOnStopCallback = (TaskOnStopCallback) bridge.findFragment(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (taskOnStopCallback != null) {
                return taskOnStopCallback;
            }
            return new TaskOnStopCallback(bridge);
        }
    }

    @Override
    public final void onStop() {
        synchronized (this.callbacks) {
            ArrayList arrayList = this.callbacks;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // A task already collected returns null and is skipped.
                Object obj = ((WeakReference) arrayList.get(i)).get();
                if (obj != null) {
                    ((Cancellable) obj).cancel();
                }
            }
            // The list is emptied after each stop, so tasks added before one stop are not
            // cancelled again at a later stop.
            this.callbacks.clear();
        }
    }

    public final void addCallback(Cancellable cancellable) {
        synchronized (this.callbacks) {
            this.callbacks.add(new WeakReference(cancellable));
        }
    }
}
