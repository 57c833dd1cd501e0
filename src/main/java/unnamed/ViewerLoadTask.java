package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The place of the open book in the screen's book store (on the view model's scope), after the page view's document
// (url) was asked for. Kind 0: when the EPUB viewer pauses (EpubViewerLoadCoroutine, with the reader settings), as the
// page viewer keeps its page when it pauses (PageUriConsumer): only when the viewer closes for good (useSavedPosition,
// the activity's isFinalDestroy), and a book read to the end with the reading sync on (isPreview, the activity's
// highlightSelected, which returnToPreviousScreen sets so) is kept at its beginning. Kind 1: EpubViewerUriLoader's
// save when the viewer stops (EpubViewerActivity.onStop), with the book itself (the first commit named this role
// BookLoadLambda there; its pages are the page shown and the page count, as kind 0's, and its isPreview the same
// highlightSelected, set only with the sync on, so it too keeps such a book at its beginning). Both kinds' page and
// page count give the progress.
public final class ViewerLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;
    public final ActionBarConfig store;
    // The reader settings (kind 0) or the open book (kind 1).
    public final Object settings;
    public final String url;
    public final int page;
    public final int pageCount;
    public final boolean useSavedPosition;
    public final boolean isPreview;
    public final byte kind;

    public ViewerLoadTask(ReaderViewModel viewModel, ActionBarConfig store, Object settings, String url, int page,
            int pageCount, boolean useSavedPosition, boolean isPreview, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.store = store;
        this.settings = settings;
        this.url = url;
        this.page = page;
        this.pageCount = pageCount;
        this.useSavedPosition = useSavedPosition;
        this.isPreview = isPreview;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewerLoadTask(this.viewModel, this.store, this.settings, this.url, this.page, this.pageCount,
                this.useSavedPosition, this.isPreview, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewerLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String location = this.url;
        if (location == null || location.length() == 0 || this.store == null) {
            return Unit.INSTANCE;
        }
        BookItem book;
        if (this.kind == 1) {
            book = (BookItem) this.settings;
        } else {
            if (!this.useSavedPosition) {
                return Unit.INSTANCE;
            }
            // The open book, by the content id that its view model was made with.
            String contentId = (String) ((StateFlowHolder) this.viewModel.component.store.contentId).flow.getValue();
            book = this.store.find(contentId);
        }
        if (book == null) {
            return Unit.INSTANCE;
        }
        if (this.isPreview && (this.kind == 1 || ((ReaderSettings2) this.settings).syncEnabled)) {
            book.setLastLocation("");
            book.setReadPosition(0L);
            location = "";
        }
        if (this.page > 0 && this.pageCount > 0) {
            int percent = this.page >= this.pageCount ? 100 : Math.max(1, (int) (this.page * 100f / this.pageCount));
            book.setLastPage(this.page);
            book.setProgress(percent);
        }
        this.store.store(book, location, -1L, book.getProgress(), book.isRead(), -1L);
        return Unit.INSTANCE;
    }
}
