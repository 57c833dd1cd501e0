/*
 * Looks up a Firestore document id by querying one collection for documents whose field equals a
 * given string. findDocumentId is a suspend function written as an explicit state machine. Label 0
 * builds the query, starts it and awaits the task. Label 1 resumes with the QuerySnapshot. Both
 * paths end by returning the first matching document's id. The constructor only null-checks and
 * stores the FirebaseFirestore instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.grpc.ClientStreamTracer$1;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FirestoreIdFinder {
    public final FirebaseFirestore firestore;

    public FirestoreIdFinder(FirebaseFirestore firestore) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(4, (seed << 2) % seed != 0 ? StringDecoder.decode(90, "") : "");
        // getClass() acts as a null check, so a null firestore throws NullPointerException before
        // the field is set.
        firestore.getClass();
        this.firestore = firestore;
    }

    // Suspending lookup: returns the id of the first document whose field equals the given value.
    public final Object findDocumentId(String fieldValue, Continuation continuation) {
        SuspendContinuation6 state;
        // A passed continuation is reused only when its label has the high bit set, and that bit
        // is cleared first; otherwise a fresh state object wraps the caller's continuation.
        if (continuation instanceof SuspendContinuation6) {
            state = (SuspendContinuation6) continuation;
            int flags = state.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
                state.label = flags - Integer.MIN_VALUE;
            } else {
                state = new SuspendContinuation6(this, continuation);
            }
        } else {
            state = new SuspendContinuation6(this, continuation);
        }
        Object result = state.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                int seed = StringDecoder.seed();
                throw new IllegalStateException(StringDecoder.decode(36, (seed * 3) % seed == 0 ? "" : StringDecoder.decode(105, "")));
            }
            // On resume, result holds either the awaited QuerySnapshot or a failure, which is
            // rethrown here.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The collection path is the NotificationChannelWrapper.CHANNEL_ID constant, and the
            // filter compares a field named by a StringDecoder result against fieldValue.
            Query query = this.firestore.collection(NotificationChannelWrapper.CHANNEL_ID);
            int seed = StringDecoder.seed();
            com.google.android.gms.tasks.Task task2 = query.whereEqualTo(StringDecoder.decode(33, (seed << 2) % seed != 0 ? StringDecoder.decode(64, "") : ""), fieldValue).get();
            int checkSeed = StringDecoder.seed();
            StringDecoder.decode(-7, (checkSeed * 3) % checkSeed == 0 ? "" : ClientStreamTracer$1.equals("", 46));
            task2.getClass();
            // The label is set to 1 before awaiting, so a later resume skips straight to reading
            // the snapshot instead of re-running the query.
            state.label = 1;
            result = kotlinx.coroutines.tasks.TasksKt.await(task2, state);
            // If the task has not finished, COROUTINE_SUSPENDED is returned and the snapshot
            // arrives on resume; otherwise execution falls through with it.
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        List<DocumentSnapshot> documents = ((QuerySnapshot) result).getDocuments();
        int documentsSeed = StringDecoder.seed();
        StringDecoder.decode(3, (documentsSeed * 3) % documentsSeed != 0 ? StringDecoder.decode(69, "") : "");
        documents.getClass();
        // CollectionsKt.first throws NoSuchElementException when nothing matches; when several
        // documents match, only the first one's id is returned.
        String id = ((DocumentSnapshot) CollectionsKt.first(documents)).getId();
        int idSeed = StringDecoder.seed();
        StringDecoder.decode(143, (idSeed * 5) % idSeed != 0 ? StringDecoder.decode(42, "") : "");
        id.getClass();
        return id;
    }
}
