/*
 * An EventListener adapter that passes each snapshot event to a static handler. It uses
 * DocumentReference's handler when kind is 0 and Query's for any other kind. The target, the
 * wrapped listener, the value cast to ViewSnapshot and the error are forwarded.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class FirestoreEventAdapter implements EventListener {
    /**
     * 0 picks the DocumentReference path; every other value picks the Query path, so the target
     * must be of the matching type.
     */
    public final byte kind;
    public final Object target;
    public final EventListener listener;
    public FirestoreEventAdapter(Object obj, EventListener eventListener, byte b) {
        this.kind = b;
        this.target = obj;
        this.listener = eventListener;
    }
    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        Object viewSnapshot = this.target;
        byte b = this.kind;
        switch (b) {
            case 0:
                // A null event value passes the cast unchanged, which matters when only an error
                // is delivered.
                DocumentReference.d((DocumentReference) viewSnapshot, this.listener, (ViewSnapshot) obj, firebaseFirestoreException);
                break;
            default:
                Query.e((Query) viewSnapshot, this.listener, (ViewSnapshot) obj, firebaseFirestoreException);
                break;
        }
    }
}
