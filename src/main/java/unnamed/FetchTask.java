/*
 * Supplies a value from a stored document reference and the given task, with kind choosing the
 * static call. Kind 0 routes to CollectionReference.g, and any other value routes to
 * DocumentReference.b.
 */
package unnamed;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class FetchTask implements ValueProvider {

    public final byte kind;

    public final DocumentReference reference;

    public FetchTask(DocumentReference reference
                                ,byte kind){
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task continuation) {
        DocumentReference reference = this.reference;
        return this.kind == 0 ?
                CollectionReference.g(reference,continuation) :
                DocumentReference.b(reference,continuation);
    }
}
