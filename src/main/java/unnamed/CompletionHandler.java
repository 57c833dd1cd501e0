package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;

// The answer of a query on the push registrations (NotificationChannelWrapper.CHANNEL_ID). Kind 14: the start
// screen's (TaskHandler kind 3) look-up of the records of the device's token (payload) when the token has not
// changed: each record found gets its time set again, as the registration queries of SubscriptionHelper update the
// record they find (a server timestamp under a hidden field name). Nothing is written when none is found.
public final class CompletionHandler implements OnCompleteListener {
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public CompletionHandler(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        for (QueryDocumentSnapshot snapshot : (QuerySnapshot) task.getResult()) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("", FieldValue.serverTimestamp());
            FirebaseFirestore.getInstance().collection(NotificationChannelWrapper.CHANNEL_ID)
                    .document(snapshot.getId())
                    .update(data);
        }
    }
}
