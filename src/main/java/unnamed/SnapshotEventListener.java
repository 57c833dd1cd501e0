/*
 * Firestore snapshot listener that forwards each event to a static handler, together with two task
 * completion sources and the requested Source. The eventType chosen at construction picks the
 * handler. A value of 0 treats the event as a DocumentSnapshot and calls DocumentReference.i; any
 * other value treats it as a QuerySnapshot and calls Query.d.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SnapshotEventListener implements EventListener {
    public final byte eventType;
    public final TaskCompletionSource primaryHolder;
    public final Source source;
    public final TaskCompletionSource secondaryHolder;

    public SnapshotEventListener(TaskCompletionSource completer, TaskCompletionSource completer2, Source source2, byte b) {
        super();
        this.eventType = b;
        this.primaryHolder = completer;
        this.secondaryHolder = completer2;
        this.source = source2;
    }

    @Override
    public final void onEvent(Object object, FirebaseFirestoreException firebaseFirestoreException) {
        byte eventType = this.eventType;
        final TaskCompletionSource completer4 = this.primaryHolder;
        final TaskCompletionSource completer3 = this.secondaryHolder;
        final Source source3 = this.source;
        // The cast must match the kind of listener registered. A mismatched eventType throws
        // ClassCastException here, unless the value is null, which casts without error.
        switch (eventType) {
            case 0: {
                final DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) object;
                DocumentReference.i(completer4, completer3, source3, documentSnapshot2, firebaseFirestoreException);
                break;
            }
            default: {
                final QuerySnapshot querySnapshot = (QuerySnapshot) object;
                Query.d(completer4, completer3, source3, querySnapshot, firebaseFirestoreException);
                break;
            }
        }
    }
}
