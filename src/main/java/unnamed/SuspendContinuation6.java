/*
 * Kotlin coroutine continuation for FirestoreIdFinder.findDocumentId: it stores the resumed value
 * in result and keeps the suspend state in label. invokeSuspend calls findDocumentId again with
 * this continuation, so the function can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirestoreIdFinder this$0;

    public SuspendContinuation6(FirestoreIdFinder firestoreIdFinder, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = firestoreIdFinder;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, which tells
        // findDocumentId to reuse it rather than create a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findDocumentId(null, this);
    }
}
