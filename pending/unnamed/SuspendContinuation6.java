package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public Object result;
    public int label;
    public final FirestoreIdFinder this$0;

    public SuspendContinuation6(FirestoreIdFinder firestoreIdFinder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = firestoreIdFinder;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findDocumentId(null, this);
    }
}
