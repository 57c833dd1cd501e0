/*
 * Forwards each Firestore event, with its value cast to Void and any exception, to
 * FirebaseFirestore.h together with the Runnable given at construction.
 */
package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class CompletionListener4 implements EventListener {
    public final Runnable callback;

    public CompletionListener4(Runnable runnable) {
        this.callback = runnable;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object value, FirebaseFirestoreException firebaseFirestoreException) {
        // A non-null value that is not a Void fails the cast.
        FirebaseFirestore.h(this.callback, (Void) value, firebaseFirestoreException);
    }
}
