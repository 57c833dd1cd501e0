/*
 * Adapts one accept callback to one of two actions, chosen by the kind byte fixed at construction
 * along with two captured objects. Kind 0 passes the captured stream and load task, plus the
 * accepted client, to FirebaseFirestore.m. Any other kind reports an activity's computed state to
 * a registry's listener.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.core.FirestoreClient;

import java.io.InputStream;

// Shared consumer whose behaviour is selected by kind.
public final class TaskConsumer implements androidx.core.util.Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskConsumer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The casts fix what first, second and the accepted value must be for each kind. A
        // mismatch throws ClassCastException only when accept runs.
        switch (kind) {
            case 0:
                FirebaseFirestore.m((InputStream) first, (LoadBundleTask) second, (FirestoreClient) value);
                return;
            default:
                LifecycleRegistry2 registry = (LifecycleRegistry2) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) value;
                ByteWrapperBase listener = registry.listener;
                // With no listener attached, the call does nothing.
                if (listener != null) {
                    listener.notifyActivityState(activity, registry.computeState(activity));
                }
        }
    }
}
