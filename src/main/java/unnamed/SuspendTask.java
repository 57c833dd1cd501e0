package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// Kind 11 (ReaderGestureListener: a link of the book, kind 5 or 6, tapped in the EPUB viewer): the page shown is
// kept as the place to jump back to (the view model's uriState, as a page jump keeps it) and the link opens on the
// main thread through the viewer's page jump (TaskCoroutine kind 6). The page viewer does the same for such a link
// (BookActionHandler kind 25). EpubViewerActivity.getCurrentAnchorUriSuspend, which the first commit types with this
// class, is the wait for the shown page's address.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public int label;

    public SuspendTask(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        EpubViewerActivity activity = (EpubViewerActivity) this.first;
        Uri link = (Uri) this.second;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = activity.getCurrentAnchorUriSuspend(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the shown page's address is there
            case 1: {
                ResultKt.throwOnFailure(result);
                Uri anchor = (Uri) result;
                if (anchor != null) {
                    activity.getViewModel().updateUri(anchor);
                }
                this.label = 2;
                PageJumpEvent jump = new PageJumpEvent(new PageUri(link.toString()), false);
                Object done = ViewerUtils.runInContext(Dispatchers.getMain(), new TaskCoroutine(activity, jump, null, (byte) 6), this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
