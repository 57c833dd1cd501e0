/*
 * Tracks started and destroyed flags and fans lifecycle events out to observers held in a
 * weak-keyed set. The three dispatch methods set a flag, then call the matching callback on each
 * listed observer, and addObserver replays the current state to a newcomer. runPendingTask is a
 * separate one-shot path: under the object's lock it claims the handler held in the observers
 * field, runs it outside the lock, then clears destroyed and wakes waiting threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class LifecycleDispatcher
    implements ObserverRegistry {

    public Object observers;

    public boolean started;

    public boolean destroyed;

    public LifecycleDispatcher() {
        // WeakHashMap holds its keys weakly, so an observer referenced nowhere else can be
        // collected and drop out without removeObserver.
        observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public final void runPendingTask() {
        // Step 1: Acquire lock on dispatcher and claim the pending task once
        DialogResultHandler handler;
        synchronized (this) {
            // Later calls return at once while started is true; dispatchStop clears it and lets
            // another call through.
            if (started) {
                return;
            }
            started = true;
            destroyed = true;
            handler = (DialogResultHandler) observers;
        }

        // Step 2: Run the pending task claimed above (if any)
        if (handler != null) {
            try {
                DispatchTask task = handler.task;
                NodeLink link = handler.link;
                Runnable callback = handler.callback;
                if (task != null) {
                    task.run();
                } else {
                    link.detach();
                    callback.run();
                }
            } catch (Throwable e) {
                // Clear the running flag and wake up waiting threads
                synchronized (this) {
                    // Waiters are woken even when the task throws, and the error is then rethrown
                    // unchanged.
                    destroyed = false;
                    notifyAll();
                }
                throw e;
            }
        }

        // Clear the running flag and wake up waiting threads
        synchronized (this) {
            destroyed = false;
            notifyAll();
        }
    }

    @Override
    public final void removeObserver(final LifecycleObserver2 observer) {
        ((Set) observers).remove(observer);
    }

    public final void dispatchDestroy() {
        // Dispatch onDestroy event to all registered observers
        destroyed = true;
        ArrayList listeners = PlacementPerformer.snapshot((Set) observers);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleObserver2) listener).onDestroy();
        }
    }

    public final void dispatchStart() {
        // Dispatch onStart event to all registered observers
        started = true;
        ArrayList listeners = PlacementPerformer.snapshot((Set) observers);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleObserver2) listener).onStart();
        }
    }

    @Override
    public final void addObserver(final LifecycleObserver2 observer) {
        ((Set) observers).add(observer);
        // destroyed wins over started: with destroyed false and started true the newcomer gets
        // only onStart, and with neither set it gets onStop.
        boolean isDestroyed = this.destroyed;
        if (isDestroyed) {
            observer.onDestroy();
            return;
        }
        boolean isStarted = started;
        if (isStarted) {
            observer.onStart();
            return;
        }
        observer.onStop();
    }

    public final void dispatchStop() {
        // Dispatch onStop event to all registered observers
        started = false;
        ArrayList listeners = PlacementPerformer.snapshot((Set) observers);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleObserver2) listener).onStop();
        }
    }

    /**
     * observers stays null here, so runPendingTask finds no handler and only sets and clears the
     * flags.
     */
    public LifecycleDispatcher(int i) {}
}
