package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Reads the open book's stored markings (CacheRecord: highlights with their colour and note) from the reading
// database, off the main thread (kind 2).
public final class FetchBookmarksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final byte kind;

    public FetchBookmarksCoroutine(EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchBookmarksCoroutine(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBookmarksCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return DatabaseUpgradeHelper.createReadingDao(this.activity).findAll(this.activity.getBookId());
    }
}
