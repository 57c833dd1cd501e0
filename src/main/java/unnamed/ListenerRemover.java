/*
 * ListenerRegistration whose remove passes the stored async listener, client and query listener to
 * DocumentReference.a for kind 0, or to Query.f for any other kind.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class ListenerRemover implements ListenerRegistration {
   public final byte kind;
   public final AsyncEventListener listener;
   public final FirestoreClient client;
   public final QueryListener queryListener;

   /**
    * All three references are kept so that remove can run later, after registration has returned.
    */
   public ListenerRemover(AsyncEventListener listener, FirestoreClient client, QueryListener queryListener, byte kind) {
      this.kind = kind;
      this.listener = listener;
      this.client = client;
      this.queryListener = queryListener;
   }

   private void removeListener() {
      switch(this.kind) {
         case 0:
            DocumentReference.a(this.listener, this.client, this.queryListener);
            break;
         default:
            Query.f(this.listener, this.client, this.queryListener);
      }
   }

   @Override
   public void remove() {
      this.removeListener();
   }
}
