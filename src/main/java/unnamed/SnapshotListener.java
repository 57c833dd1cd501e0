/*
 * Reacts to a lookup of user records. Result and no-argument completion callbacks just refetch the
 * record. When the Firestore task finishes, a failure or an empty result leads to saveUserData.
 * Otherwise the last document found is updated with a map of four field puts: a prompt value, the
 * status code, the install token and a server timestamp. Field names come from
 * ClientStreamTracer$1.equals calls.
 */
package unnamed;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class SnapshotListener implements ResultObserver2, com.google.android.gms.tasks.OnCompleteListener
{
    public final SubscriptionHelper listener;

    public SnapshotListener(SubscriptionHelper unused)
    {
        this.listener = unused;
    }

    @Override
    public final void onResult(ResultCode code)
    {
        this.listener.fetchUserRecord();
    }

    @Override
    public final void onComplete()
    {
        this.listener.fetchUserRecord();
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task data)
    {
        // A failed task never reads its result and falls back to saving fresh user data.
        boolean successful = data.isSuccessful();
        if(!successful)
        {
            // the seed check always picks the same key; kept for its calls
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed == 0 ? "" : TextCodec.transform(31, "");
            ClientStreamTracer$1.equals(key, 4);
            data.getException();
            this.listener.saveUserData();
            return;
        }
        // The result is cast to QuerySnapshot, so the task must be a Firestore query.
        Iterator<QueryDocumentSnapshot> documents = ((QuerySnapshot) data.getResult()).iterator();
        String id = null;
        while(documents.hasNext())
        {
            QueryDocumentSnapshot snapshot = documents.next();
            snapshot.getId();
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 114);
            ClientStreamTracer$1.equals(key, -67);
            Objects.toString(snapshot.getData());
            // Each pass overwrites id, so after the loop it holds the last document's id, or stays
            // null when the query returned nothing.
            id = snapshot.getId();
        }
        // With no matching document, data is saved as new instead of being updated.
        if(KanaTextUtils.isNullOrEmpty(id))
        {
            this.listener.saveUserData();
            return;
        }
        HashMap fields = new HashMap();
        // both branches yield the same value
        String promptValue = this.listener.skipPrompt ? "" : "";
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed != 0 ? TextCodec.transform(26, "") : "";
        fields.put(ClientStreamTracer$1.equals(key, 5), promptValue);
        seed = ClientStreamTracer$1.equals();
        key = seed * 3 % seed == 0 ? "" : TextCodec.transform(73, "");
        fields.put(ClientStreamTracer$1.equals(key, 11), String.valueOf(this.listener.statusCode));
        seed = ClientStreamTracer$1.equals();
        key = (seed << 2) % seed == 0 ? "" : TextCodec.transform(115, "");
        // The install token is read through the listener's context.
        fields.put(ClientStreamTracer$1.equals(key, 1325), AppDataResetter.readInstallToken(this.listener.context));
        seed = ClientStreamTracer$1.equals();
        key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 18) : "";
        // FieldValue.serverTimestamp() is a marker that Firestore replaces with the server's time
        // when it writes the document.
        fields.put(ClientStreamTracer$1.equals(key, -23), FieldValue.serverTimestamp());
        // Only the last document seen by the loop is updated.
        this.listener.updateDocument(id, fields);
    }
}
