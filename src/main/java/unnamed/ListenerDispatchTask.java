/*
 * Runnable holding a client, a listener and a kind byte that, when run, passes the client and
 * listener to one of two static FirestoreClient methods chosen by the kind.
 */
package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class ListenerDispatchTask implements Runnable {
    public final byte kind;
    public final FirestoreClient client;
    public final EventListener listener;

    public ListenerDispatchTask(FirestoreClient firestoreClient, EventListener eventListener, byte b) {
        this.kind = b;
        this.client = firestoreClient;
        this.listener = eventListener;
    }

    @Override
    public final void run() {
        // Kind 0 goes to n; every other value, negatives included, goes to v.
        switch (this.kind) {
            case 0:
                FirestoreClient.n(this.client, this.listener);
                return;
            default:
                FirestoreClient.v(this.client, this.listener);
                return;
        }
    }
}
