package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Off the main thread (kind 0, EpubViewerActivity.updateIndicatorIcon after each page change): whether the page that
// the page view shows is kept in the book's page repository, which the viewer's indicator icon shows. This is the
// first commit's EpubViewerSuspendLambda variant 0 (the same form; that piece was dropped as a repeat): the page's
// document (observeState), then PageRepository2.lookupEntry under the book's content id with the book state's flag
// (UiState2.enabled there, the purchased state as LoadUriTask keeps the page).
public final class IndicatorStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final byte kind;
    public int label;

    public IndicatorStateTask(EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IndicatorStateTask(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndicatorStateTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EpubViewerActivity epubViewerActivity = this.activity;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = EpubViewerActivity.observeState(epubViewerActivity, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default: {
                int seed = ClientStreamTracer$1.equals();
                String message = "";
                if (seed * 3 % seed != 0) {
                    message = ClientStreamTracer$1.equals(message, 125);
                }
                throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
            }
        }
        Uri uri = (Uri) result;
        String href = uri == null ? null : uri.toString();
        boolean enabled = ((UiState2) ((StateFlowHolder) epubViewerActivity.getViewModel().component.store.uiState).flow.getValue()).purchased;
        if (href == null) {
            return Boolean.FALSE;
        }
        PageRepository2 pageRepository2 = epubViewerActivity.getViewModel().component.pageRepository;
        String contentId = epubViewerActivity.getContentId();
        this.label = 2;
        result = pageRepository2.lookupEntry(contentId, href, enabled, this);
        return result == suspended ? suspended : result;
    }
}
