/*
 * Runs one of several fixed operations as a Callable, chosen by the type byte given at
 * construction, passing primary and secondary to a static helper after casting them to the types
 * that case expects. A wrong pairing of type and objects fails with ClassCastException only when
 * call runs, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

public final class TaskDispatcher2 implements Callable {
    public final Object secondary;
    public final byte type;
    public final Object primary;

    public TaskDispatcher2(Object obj, Object obj2, byte b) {
        this.type = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseException, IOException, JSONException {
        switch (this.type) {
            case 0:
                return DebugAppCheckProvider.b((DebugAppCheckProvider) this.primary, (ExchangeDebugTokenRequest) this.secondary);
            case 1:
                return FcmBroadcastProcessor.b((Context)this.primary, (Intent)this.secondary);
            case 2:
                return FirestoreClient.g((FirestoreClient) this.primary, (Query) this.secondary);
            case 3:
                return FirestoreClient.w((FirestoreClient) this.primary, (DocumentKey) this.secondary);
            case 4:
                TaskWrapper taskWrapper = (TaskWrapper) this.primary;
                TaskCallable task = (TaskCallable) this.secondary;
                int n3 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((n3 << 2) % n3 == 0 ? "" : ClientStreamTracer$1.equals("", 30), 357);
                // The latch is read from the wrapper before the work starts; a null latch is
                // allowed and is simply skipped in the finally block.
                CountDownLatch countDownLatch = (CountDownLatch) taskWrapper.secondary;
                int n4 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((n4 << 2) % n4 == 0 ? "" : ClientStreamTracer$1.equals("", 15), 68);
                try {
                    // The task's result is stored in the wrapper rather than returned, and the
                    // latch is counted down in finally, so a thread awaiting it is released even
                    // if the task throws; that exception still propagates out of call.
                    taskWrapper.primary = task.call();
                    return null;
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 5:
                return ProtoStorageClient.a((ProtoStorageClient) this.primary, (confirmDialog) this.secondary);
            // Any type byte outside 0 to 5 falls through to this helper, not only 6.
            default:
                return ProtoStorageClient.b((ProtoStorageClient) this.primary, (MessageParser) this.secondary);
        }
    }
}
