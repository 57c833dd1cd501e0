/*
 * Hosts a set of tagged LifecycleCallback objects inside a Fragment and forwards its own lifecycle
 * events to them. Callbacks are registered and looked up by tag in the LifecycleDispatcher2 held
 * in store. Every forwarding method shares that store's callbacks map. The start, resume, stop and
 * destroy hooks first run the Fragment's own handling, then record a numeric state in store, then
 * walk the map. Create and save-state go straight to store.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ComponentHostActivity extends androidx.fragment.app.Fragment implements ActivityBridge {
    public final LifecycleDispatcher2 store;
    public static final WeakHashMap instanceCache = new WeakHashMap();

    @Override
    public final void registerFragment(String tag, LifecycleCallback fragment) {
        // Storage of the callback, and any handling of a repeated tag, belong to store.
        this.store.addCallback(tag, fragment);
    }

    @Override
    public final LifecycleCallback findFragment(Class candidate, String tag) {
        // Returns null when no callback has this tag; Class.cast throws ClassCastException if the
        // stored callback is not an instance of candidate.
        return (LifecycleCallback) candidate.cast(this.store.callbacks.get(tag));
    }

    public ComponentHostActivity() {
        this.store = new LifecycleDispatcher2();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The Fragment's own dump output comes first, then each callback appends its own output
        // with the same prefix and writer.
        super.dump(prefix, fd, writer, args);
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every registered callback sees each result whatever its request code, so any filtering
        // is left to the callback.
        super.onActivityResult(requestCode, resultCode, data);
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring is delegated entirely to store, including the null Bundle passed on a first
        // creation.
        this.store.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.store.state = 5;
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.store.state = 3;
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // store writes into the same outState Bundle after the Fragment has added its own entries.
        this.store.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // store.state follows the lifecycle as 2 here, 3 on resume, 4 on stop and 5 on destroy,
        // and is written before any callback is called.
        this.store.state = 2;
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.store.state = 4;
        Iterator fragments = this.store.callbacks.values().iterator();

        while (fragments.hasNext()) {
            ((LifecycleCallback) fragments.next()).onStop();
        }
    }
}
