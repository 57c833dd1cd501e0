/*
 * Dispatches one of eight one-argument calls from a single Function object, chosen by the byte id
 * fixed at construction. Ids 0 to 2 treat the argument as a FirestoreClient, 3 as settings, 4 as
 * an Executor and 5 to 7 as a Cursor.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteGlobalsCache;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class FirestoreFunction implements Function {
    public final byte id;

    public FirestoreFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        // A mismatch between the id and the argument's type surfaces as a ClassCastException from
        // the cast in that branch.
        switch (this.id) {
            case 0:
                return ((FirestoreClient) obj).waitForPendingWrites();
            case 1:
                return ((FirestoreClient) obj).enableNetwork();
            case 2:
                return ((FirestoreClient) obj).disableNetwork();
            case 3:
                return ComponentProvider.defaultFactory((FirebaseFirestoreSettings) obj);
            case 4:
                return FirebaseFirestore.i((Executor) obj);
            case 5:
                return SQLiteGlobalsCache.a((Cursor) obj);
            case 6:
                return SQLitePersistence.a((Cursor) obj);
            // Reached for id 7 and for every other byte, negatives included, so apply never
            // rejects an id.
            default:
                return SQLitePersistence.b((Cursor) obj);
        }
    }
}
