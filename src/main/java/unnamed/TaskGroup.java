package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The progress of one item's download and the views and listeners that show it. */
public final class TaskGroup {
    public final CopyOnWriteArrayList views = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList consumers = new CopyOnWriteArrayList();
    public int maxProgress;
    public int progress;
}
