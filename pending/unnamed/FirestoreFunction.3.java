/*
 * Adapts one of three static DocumentReference helpers to Firestore's Function interface. apply
 * takes a FirestoreClient and passes it, with the list stored at construction, to helper e, f or g
 * as chosen by the state byte.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.util.List;

public final class FirestoreFunction implements Function {
    public final byte state;
    public final List functionInst;

    @Override
    public final Object apply(Object object) {
        byte tmp = state;
        List colRef = functionInst;
        FirestoreClient client = (FirestoreClient)object;
        Object object1;
        // State 0 picks e, 1 picks f, and any other value falls through to g. Any argument that is
        // not a FirestoreClient fails the cast with ClassCastException.
        if (tmp == 0) {
            object1 = DocumentReference.e(colRef, client);
        } else if (tmp == 1) {
            object1 = DocumentReference.f(colRef, client);
        } else {
            object1 = DocumentReference.g(colRef, client);
        }

        return object1;
    }

    public FirestoreFunction(List list, byte b) {
        this.state = b;
        this.functionInst = list;
    }
}
