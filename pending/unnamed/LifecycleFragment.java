/*
 * A Fragment that relays its host's lifecycle events to named LifecycleCallback objects kept in a
 * LifecycleDispatcher2 helper. Callbacks are added and looked up by key through the ActivityBridge
 * methods. Start, resume, stop and destroy first call super, then write a step number into
 * helper.state, then walk the helper's callbacks. Create and save pass the Bundle to the helper
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements ActivityBridge {
    /**
     * Static, so one map is shared by every instance; WeakHashMap drops an entry once its key is
     * no longer strongly reachable elsewhere.
     */
    public static final WeakHashMap registry = new WeakHashMap<>();
    public final LifecycleDispatcher2 helper = new LifecycleDispatcher2();

    @Override
    public final void addCallback(String key, LifecycleCallback callback) {
        helper.addCallback(key, callback);
    }

    @Override
    public final LifecycleCallback getCallback(Class type, String key) {
        // Class.cast makes a stored callback of the wrong type fail here with ClassCastException;
        // an absent key gives null, which the cast passes through.
        return (LifecycleCallback) type.cast(helper.callbacks.get(key));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Bundle is null on a first creation, so restoreState receives null in that case.
        helper.restoreState(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        helper.state = 5;
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // helper.state becomes 2 on start, 3 on resume, 4 on stop and 5 on destroy, and is always
        // written before the callbacks run.
        helper.state = 3;
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.saveState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        helper.state = 2;
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        helper.state = 4;
        Iterator callbacks = helper.callbacks.values().iterator();
        while (callbacks.hasNext()) {
            ((LifecycleCallback) callbacks.next()).onStop();
        }
    }
}
