/*
 * Adapts seven static helpers to the single Function interface by switching on a kind byte. The
 * helper for each kind gets the stored target together with the value passed to apply. Every kind
 * except 5 expects a FirestoreClient as that value.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;

public final class FirestoreClientFunction implements Function {
    /**
     * Picks the branch in apply; any value other than 0 to 5 falls to the WriteBatch case.
     */
    public final byte kind;
    public final Object target;

    /**
     * The target's runtime type must match the kind, for example a String for kind 2; otherwise
     * apply throws ClassCastException.
     */
    public FirestoreClientFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AggregateQuery.b((AggregateQuery) this.target, (FirestoreClient) obj);
            case 1:
                return DocumentReference.h((DocumentReference) this.target, (FirestoreClient) obj);
            case 2:
                // The target here is a String, not a Firestore object.
                return FirebaseFirestore.n((String) this.target, (FirestoreClient) obj);
            case 3:
                return FirebaseFirestore.l((ArrayList) this.target, (FirestoreClient) obj);
            case 4:
                return Query.b((Query) this.target, (FirestoreClient) obj);
            case 5:
                // Only branch whose argument is a Cursor rather than a FirestoreClient.
                return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache) this.target, (Cursor) obj);
            default:
                return WriteBatch.a((WriteBatch) this.target, (FirestoreClient) obj);
        }
    }
}
