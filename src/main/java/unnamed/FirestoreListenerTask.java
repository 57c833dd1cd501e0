/*
 * Runnable that passes a stored FirestoreClient and QueryListener to one of two static
 * FirestoreClient methods, chosen by the kind byte given at construction.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class FirestoreListenerTask implements Runnable {
    // Selects which client operation is run for the listener.
    public final byte kind;
    public final FirestoreClient client;
    public final QueryListener listener;

    public FirestoreListenerTask(FirestoreClient firestoreClient, QueryListener queryListener, byte b) {
        kind = b;
        this.client = firestoreClient;
        this.listener = queryListener;
    }

    @Override
    public final void run() {
        // Kind 0 calls r; every other value, not just 1, falls to the default branch and calls o.
        switch (kind) {
            case 0:
                FirestoreClient.r(this.client, this.listener);
                return;
            default:
                FirestoreClient.o(this.client, this.listener);
                return;
        }
    }
}
