package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Kind 10: the answer to the viewer's dialog about a book that could not be opened (EpubViewerEventHandler kind 8;
// the dialogs are ErrorMessageDialog and RetryDialog of EpubViewerEventHandler kind 12). A confirmed retry opens the
// book again through the view model's request to apply the settings again (ReaderViewModel.syncSettings, which
// EpubViewerCoroutine kind 1 carries out); any other answer closes the viewer.
public final class ViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final NamedItem answer;
    public final byte kind;
    public boolean started;

    public ViewerCoroutine(EpubViewerActivity activity, NamedItem answer, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.answer = answer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewerCoroutine(this.activity, this.answer, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.started) {
            return Unit.INSTANCE;
        }
        this.started = true;
        if (this.answer instanceof LocalizedText) {
            if (this.activity.getViewModel().syncSettings(this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        EpubViewerActivity activity = this.activity;
        activity.runOnUiThread(activity::returnToPreviousScreen);
        return Unit.INSTANCE;
    }
}
