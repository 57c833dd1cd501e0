package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// When the EPUB viewer stops: keeps where the reader is (the page, the progress in percent, read to the end) in the
// book's record of the screen's book store, so that the book list and the next opening start from there.
public final class SaveViewStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final int page;
    public final int pageCount;
    // Whether the viewer is closing for good rather than going to the background.
    public final boolean finalDestroy;
    public final boolean readToEnd;

    public SaveViewStateCoroutine(EpubViewerActivity activity, int page, int pageCount, boolean finalDestroy, boolean readToEnd,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
        this.finalDestroy = finalDestroy;
        this.readToEnd = readToEnd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveViewStateCoroutine(this.activity, this.page, this.pageCount, this.finalDestroy, this.readToEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveViewStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BookItem book = this.activity.getBook();
        if (this.page > 0 && this.pageCount > 0) {
            // The percent as returnToPreviousScreen works it out: a started book shows at least 1.
            int percent = this.page >= this.pageCount ? 100 : Math.max(1, (int) (this.page * 100f / this.pageCount));
            book.setLastPage(this.page);
            book.setProgress(percent);
        }
        if (this.readToEnd) {
            book.setReadToEnd(true);
        }
        ActionBarConfig store = this.activity.createStoreHelper();
        if (store != null) {
            store.update(book);
        }
        return Unit.INSTANCE;
    }
}
