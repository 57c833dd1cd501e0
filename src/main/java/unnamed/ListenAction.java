/*
 * Adapts a Firestore listen call to the Function interface, so a FirestoreClient passed to apply
 * is forwarded with the stored target, options, listener and activity. Kind 0 sends a core Query
 * through DocumentReference.c, and any other kind sends a public Query through Query.a.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.util.Function;

public final class ListenAction implements Function {
    /**
     * Only 0 selects the DocumentReference path, and every other value selects the Query path.
     */
    public final byte kind;

    public final Object target;
    public final EventManager.ListenOptions options;
    public final AsyncEventListener listener;
    public final Activity activity;

    public ListenAction(Object target, EventManager.ListenOptions options, AsyncEventListener listener, Activity activity, byte k) {
        this.kind = k;
        this.target = target;
        this.options = options;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public Object apply(Object input) {
        byte k = kind;
        Activity act = activity;
        AsyncEventListener l = listener;
        EventManager.ListenOptions opts = options;
        Object t = target;

        switch (k) {
            // target must match the cast chosen by kind, or apply throws ClassCastException.
            case 0: return DocumentReference.c((Query) t, opts, l, act, (FirestoreClient) input);
            default: return com.google.firebase.firestore.Query.a((com.google.firebase.firestore.Query) t, opts, l, act,
                    (FirestoreClient) input);
        }
    }
}
