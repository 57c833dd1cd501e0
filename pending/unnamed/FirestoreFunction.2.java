/*
 * Adapts two static FirebaseFirestore helpers to Firestore's Function interface, so one bound
 * instance can be passed where a function of a single input is expected.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class FirestoreFunction implements Function {
    public final byte kind;
    public final FirebaseFirestore firestore;

    public FirestoreFunction(FirebaseFirestore firestore, byte kind) {
        this.kind = kind;
        this.firestore = firestore;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 expects an AsyncQueue input and calls d. Every other kind expects an Executor and
        // calls k. A wrong input type throws ClassCastException.
        switch(this.kind) {
            case 0:
                return FirebaseFirestore.d(this.firestore, (AsyncQueue)input);
            default:
                return FirebaseFirestore.k(this.firestore, (Executor)input);
        }
    }
}
