package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// When the EPUB viewer starts: marks the open book's record in the book store as changed, so that the next sync sends
// its reading state; the view model's syncing flag is up meanwhile (onStop then leaves the reading stats alone).
public final class ReadingSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final BookRepository2 store;
    public final String bookId;
    public final ReaderViewModel viewModel;

    public ReadingSyncCoroutine(EpubViewerActivity activity, BookRepository2 store, String bookId, ReaderViewModel viewModel,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.store = store;
        this.bookId = bookId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadingSyncCoroutine(this.activity, this.store, this.bookId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadingSyncCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.syncing.set(true);
        try {
            if (this.store.hasBook(this.bookId)) {
                this.store.markChanged(this.bookId);
            }
        } finally {
            this.viewModel.syncing.set(false);
        }
        return Unit.INSTANCE;
    }
}
