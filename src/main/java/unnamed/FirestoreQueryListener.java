/*
 * Handles the result of a Firestore query for a SubscriptionHelper. On success it takes the ID of
 * the last document returned, puts the helper's status code as a string and then a server
 * timestamp into an update map, and passes both to updateDocument. A failed task, or a query that
 * yields no usable ID, reports ResultCode.FAILURE to the helper's callback when one is set and
 * dismisses the dialog. onError3 reports failure the same way but closes the dialog through an
 * action run on the main executor.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

// Firestore 查询监听器
public final class FirestoreQueryListener implements OnCompleteListener, ErrorCallback4 {
    public final SubscriptionHelper target;

    public FirestoreQueryListener(SubscriptionHelper helper) {
        this.target = helper;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SubscriptionHelper subscriptionHelper = this.target;
        if (!task.isSuccessful()) {
            // target may be null. Without a callback, the caller only sees the dialog close.
            ErrorCallback5 completeCallback = (ErrorCallback5) subscriptionHelper.target;
            if (completeCallback != null) {
                completeCallback.onError(ResultCode.FAILURE);
            }
            SubscriptionHelper.dismissFragmentDialog();
            return;
        }
        QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
        String reportUID = null;
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();

        // 遍历查询结果，保留最后一个文档 ID
        while (iterator.hasNext()) {
            QueryDocumentSnapshot documentSnapshot = iterator.next();
            documentSnapshot.getId();
            ClientStreamTracer$1.equals("", 3);
            Objects.toString(documentSnapshot.getData());
            reportUID = documentSnapshot.getId();
        }
        // A query with no matching documents leaves reportUID null, so it is handled like a failed
        // task.
        if(StringUtils2.isNullOrEmpty(reportUID)) {
            ErrorCallback5 completeCallback = (ErrorCallback5) subscriptionHelper.target;
            if (completeCallback != null) {
                completeCallback.onError(ResultCode.FAILURE);
            }
            SubscriptionHelper.dismissFragmentDialog();
            return ;
        }
        // 构建更新字段的 HashMap
        HashMap<String, Object> updateFields = new HashMap<>();
        updateFields.put(ClientStreamTracer$1.equals("",3), String.valueOf(subscriptionHelper.statusCode));
        updateFields.put(ClientStreamTracer$1.equals("",3), FieldValue.serverTimestamp());
        // Reached only with a non-empty ID. No dialog dismissal happens on this path.
        subscriptionHelper.updateDocument(reportUID, updateFields);
    }

    @Override
    public final void onError3(Exception e) {
        ClientStreamTracer$1.equals("", 4);
        SubscriptionHelper subscriptionHelper = this.target;
        // Its progress dialog closes on the main thread, as the registration's other failure listeners close it.
        ContextCompat.getMainExecutor(subscriptionHelper.context).execute(new DelayedAction((byte) 18));
        // The callback runs on the calling thread, so it may fire before the posted dialog action
        // runs.
        ErrorCallback5 completeCallback = (ErrorCallback5) subscriptionHelper.target;
        if (completeCallback == null) {
            return;
        }
        completeCallback.onError(ResultCode.FAILURE);
    }
}
