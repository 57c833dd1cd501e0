package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The viewer closes with syncing on (EpubViewerEventHandler kind 15): the page the reader is at, and the progress in
// percent worked out as returnToPreviousScreen does, go into the book's record of the store before the screen goes,
// so that the sync and the book list read them.
public final class SyncPositionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final int page;
    public final int pageCount;

    public SyncPositionTask(EpubViewerActivity activity, int page, int pageCount, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncPositionTask(this.activity, this.page, this.pageCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncPositionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.page <= 0 || this.pageCount <= 0) {
            return Unit.INSTANCE;
        }
        BookItem book = this.activity.getBook();
        int percent = this.page >= this.pageCount ? 100 : Math.max(1, (int) (this.page * 100f / this.pageCount));
        book.setLastPage(this.page);
        book.setProgress(percent);
        ActionBarConfig store = this.activity.createStoreHelper();
        if (store != null) {
            store.update(book);
        }
        return Unit.INSTANCE;
    }
}
