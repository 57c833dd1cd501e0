package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Kind 9: one of the view model's effects (ReaderViewModel.effects, EpubViewerEventHandler kind 6): the message that
// it carries (ReaderEffect's message, the first commit's ShowErrorEffect, or TextValue's text) is shown as the viewer
// shows its other messages (a toast, as EpubViewerListener and the info events do). EpubViewerActivity.showErrorDialog
// is not used for it: its dialog can't be cancelled and nothing closes it, as a loading overlay would be.
// Kind 10: the answer to the viewer's dialog about a book that could not be opened (EpubViewerEventHandler kind 8;
// the dialogs are ErrorMessageDialog and RetryDialog of EpubViewerEventHandler kind 12). A confirmed retry opens the
// book again through the view model's request to apply the settings again (ReaderViewModel.syncSettings, which
// EpubViewerCoroutine kind 1 carries out); any other answer closes the viewer.
public final class ViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final NamedItem answer;
    public final Object request;
    public final byte kind;
    public boolean started;

    public ViewerCoroutine(EpubViewerActivity activity, NamedItem answer, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.answer = answer;
        this.request = null;
        this.kind = kind;
    }

    public ViewerCoroutine(Object request, EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.answer = null;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind == 9) {
            return new ViewerCoroutine(this.request, this.activity, continuation, this.kind);
        }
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
        if (this.kind == 9) {
            Object effect = this.request;
            String message = null;
            if (effect instanceof ReaderEffect) {
                message = ((ReaderEffect) effect).message;
            } else if (effect instanceof TextValue) {
                message = ((TextValue) effect).text;
            }
            if (message != null && message.length() != 0) {
                android.widget.Toast.makeText(this.activity, message, android.widget.Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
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
