/*
 * Adapts two saved arguments into a Firestore Function that runs against the FirestoreClient
 * passed to apply. The kind byte chooses which FirebaseFirestore helper receives them, and the
 * roles of firstArg and secondArg depend on that choice.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreFunctionWrapper implements Function {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public FirestoreFunctionWrapper(Object object, Object object2, byte b) {
        this.kind = b;
        this.firstArg = object;
        this.secondArg = object2;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object object) {
        byte b = this.kind;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        // Kind 0 passes the TransactionOptions and TransactionApplier to e; every other kind
        // passes the AsyncEventListener and Activity to g. In both cases the client comes last.
        switch (b) {
            case 0:
                return FirebaseFirestore.e((TransactionOptions) obj2, (TransactionApplier) obj, (FirestoreClient) object);
            default:
                return FirebaseFirestore.g((AsyncEventListener) obj2, (Activity) obj, (FirestoreClient) object);
        }
    }
}
