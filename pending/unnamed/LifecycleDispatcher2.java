/*
 * Keeps named lifecycle callbacks in a synchronized map and fans saved-state Bundles out to them
 * by tag. restoreCallbacks hands each callback its sub-Bundle and moves state above zero, so later
 * registrations post an extra task to the main looper. saveCallbacks writes one Bundle per tag
 * into the outgoing state.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LifecycleDispatcher2 {
    /**
     * Keyed by tag; each tag may hold only one callback.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap(0));
    public Bundle savedState;
    public byte state = 0;

    public final void registerCallback(String tag, LifecycleCallback callback) {
        if (!this.callbacks.containsKey(tag)) {
            this.callbacks.put(tag, callback);
            int currentState = this.state;
            // State stays 0 until restoreCallbacks runs.
            if (currentState > 0) {
                (new MessageTaskHandler(Looper.getMainLooper(), (byte) 5)).post(new UploadTask(this, callback, tag, (byte) 8));
            }

        } else {
            // The fixed text is 27 plus 32 characters, so capacity is tag length plus 59, e.g. 64
            // for a five-letter tag.
            StringBuilder message = new StringBuilder(tag.length() + 59);
            message.append("LifecycleCallback with tag ");
            message.append(tag);
            message.append(" already added to this fragment.");
            ErrorReporter.fail(message.toString());
        }
    }

    public final void restoreCallbacks(Bundle savedState) {
        // State is raised before the loop, so callbacks registered afterwards take the posting
        // branch.
        this.state = 1;
        this.savedState = savedState;
        Iterator iterator = this.callbacks.entrySet().iterator();

        // With a null savedState every callback is restored with null.
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ((LifecycleCallback)entry.getValue()).restoreState(savedState != null ? savedState.getBundle((String)entry.getKey()) : null);
        }

    }

    public final void saveCallbacks(Bundle outState) {
        // A null outState writes nothing.
        if (outState != null) {
            Iterator iterator = this.callbacks.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // Each tag receives a fresh Bundle under its own key.
                Bundle callbackState = new Bundle();
                ((LifecycleCallback)entry.getValue()).getClass();
                outState.putBundle((String)entry.getKey(), callbackState);
            }

        }
    }
}
