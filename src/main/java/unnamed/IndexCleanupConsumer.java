/*
 * Runs one of three cleanup actions on a FirestoreClient, chosen by the kind byte fixed at
 * construction.
 */
package unnamed;

import com.google.firebase.firestore.PersistentCacheIndexManager;
import com.google.firebase.firestore.core.FirestoreClient;

public final class IndexCleanupConsumer implements androidx.core.util.Consumer {
    public final byte kind;

    public IndexCleanupConsumer(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object source0) {
        // Kinds 0 and 1 go through PersistentCacheIndexManager; any other value calls
        // deleteAllFieldIndexes directly. A non-FirestoreClient argument fails the cast with
        // ClassCastException.
        switch(kind) {
            case 0: {
                PersistentCacheIndexManager.b((FirestoreClient) source0);
                break;
            }
            case 1: {
                PersistentCacheIndexManager.a((FirestoreClient) source0);
                break;
            }
            default: {
                ((FirestoreClient) source0).deleteAllFieldIndexes();
                break;
            }
        }
    }
}
