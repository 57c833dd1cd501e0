/*
 * Wraps an invalidation observer in a weak reference so that its registration with the tracker
 * does not keep it reachable. While the referent is alive, each callback is passed straight
 * through to it. After the referent is collected, the next callback removes this wrapper from the
 * tracker's observers map. It then decrements the per-table observer counts under the state lock.
 * If a table's count dropped from one and the database is open, it calls
 * tracker.onTablesInvalidated with the open helper's m() result.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends InvalidationObserver {

    public final BookInvalidationTracker owner;
    public final WeakReference observerRef;

    public WeakObserver(BookInvalidationTracker owner, DeferredRunTask observerWrapper) {
        // The observed tables are copied from the wrapper here, so the base class keeps them after
        // the referent is gone.
        super(observerWrapper.tables);
        this.owner = owner;
        this.observerRef = new WeakReference<>(observerWrapper);
    }

    /**
    * Forwards to the referenced observer; once it has been collected, unregisters
    * itself and syncs the tracker when a table lost its last observer.
    */
    @Override
    public final void onInvalidated(Set invalidatedTableIds) {
        InvalidationObserver pendingObserver = (InvalidationObserver) this.observerRef.get();
        if (pendingObserver != null) {
            pendingObserver.onInvalidated(invalidatedTableIds);
            return;
        }
        BookInvalidationTracker tracker = this.owner;
        ObserverWrapper removedWrapper;
        synchronized (tracker.observers) {
            removedWrapper = (ObserverWrapper) tracker.observers.remove(this);
        }
        // A null result means this wrapper was already removed by an earlier callback, so the
        // counts are not decremented a second time.
        if (removedWrapper == null) {
            return;
        }
        ObservedTableTracker state = tracker.state;
        int[] tableIds = removedWrapper.tableIds;
        boolean needsSync;
        synchronized (state) {
            needsSync = false;
            for (int index = 0; index < tableIds.length; index++) {
                // Decrement the table's observer count; the last observer leaving requires a sync
                long previousCount = ((long[]) state.counts)[tableIds[index]]--;
                // Example: a table observed only through this wrapper has count 1; the
                // post-decrement leaves 0, and the old value 1 marks a sync.
                if (previousCount == 1L) {
                    needsSync = true;
                    state.needsSync = true;
                }
            }
        }
        if (!needsSync) {
            return;
        }
        BookDatabase database = tracker.database;
        // On a closed database nothing more happens, but state.needsSync stays set.
        if (!database.isOpen()) {
            return;
        }
        tracker.onTablesInvalidated(database.getOpenHelper().m());
    }
}
