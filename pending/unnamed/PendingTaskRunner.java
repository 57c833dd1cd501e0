package unnamed;

import java.util.ArrayList;

public final class PendingTaskRunner extends LifecycleCallback {
    public ArrayList pendingTasks;

    public PendingTaskRunner(ActivityBridge activityBridge) {
        super(activityBridge);
    }

    @Override
    public final void runPending() {
        ArrayList arrayList;
        // Swap the queue out under the lock, then run the tasks outside it.
        synchronized (this) {
            arrayList = this.pendingTasks;
            this.pendingTasks = new ArrayList();
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) arrayList.get(i)).run();
        }
    }
}
