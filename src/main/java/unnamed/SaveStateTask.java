package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Before the settings menu opens (EpubViewerEventHandler kind 3, kind 1): the place where the reader is goes into
// the book's record and the store's reading record unless a sync is running (EpubViewerActivity.loadBookIfNotBusy),
// so that a change of the layout starts from there.
public final class SaveStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final byte kind;
    public boolean started;

    public SaveStateTask(EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveStateTask(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveStateTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            if (this.activity.loadBookIfNotBusy(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
