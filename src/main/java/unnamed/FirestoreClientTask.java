/*
 * A Runnable that calls one of four static FirestoreClient methods on the stored client, chosen by
 * kind, so one class serves several posted tasks.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreClientTask implements Runnable {
    public final FirestoreClient client;
    public final byte kind;

    public FirestoreClientTask(FirestoreClient client, byte kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FirestoreClient.x(this.client);
                break;
            }
            case 1: {
                FirestoreClient.y(this.client);
                break;
            }
            case 2: {
                FirestoreClient.p(this.client);
                break;
            }
            // Every kind other than 0, 1 or 2 falls through to j, so any unexpected kind still
            // runs a method.
            default: {
                FirestoreClient.j(this.client);
            }
        }
    }
}
