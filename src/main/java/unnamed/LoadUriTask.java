package unnamed;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The viewer's page bookmark button (EpubViewerClickListener kind 2, EpubViewerSuspendLambda variant 9; on the IO
// dispatcher): the document that the page view shows (uri) is kept in the book's page repository (the viewer
// component's PageRepository2, whose entries are the book's content id, the page's address, the page, its percent and
// the time) unless it is there already. The repository's flag is the book's purchased state (UiState2), as the
// bookmark list reads it (UpdateFlow).
public final class LoadUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;
    public final Uri uri;
    public int label;

    public LoadUriTask(ReaderViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadUriTask(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadUriTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ViewerComponent component = this.viewModel.component;
        String contentId = (String) ((StateFlowHolder) component.store.contentId).flow.getValue();
        boolean synced = ((UiState2) ((StateFlowHolder) component.store.uiState).flow.getValue()).purchased;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = component.pageRepository.lookupEntry(contentId, this.uri.toString(), synced, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (((Boolean) result).booleanValue()) {
            return Unit.INSTANCE;
        }
        int page = ((Integer) component.eventSender.currentPage.getValue()).intValue();
        int pageCount = ((Integer) component.eventSender.pageCount.getValue()).intValue();
        double percent = page > 0 && pageCount > 0 ? CacheEntry.percentage(page, pageCount) : -1.0d;
        CacheEntry entry = new CacheEntry(contentId, this.uri.toString(), page, percent, System.currentTimeMillis());
        this.label = 2;
        if (component.pageRepository.saveEntry(entry, synced, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
