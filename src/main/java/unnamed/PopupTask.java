package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// A popup request that needs the reading database (EpubViewerEventHandler kind 1, on the IO dispatcher).
// Kind 2 (LoadPopupData): the book's markings are read again and handed to the lists that show them
// (EpubViewerActivity.refreshBookmarkList: the view model's bookmarks, then their pages).
public final class PopupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final PopupEvent event;
    public final byte kind;

    public PopupTask(EpubViewerActivity activity, PopupEvent event, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PopupTask(this.activity, this.event, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PopupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.refreshBookmarkList();
        return Unit.INSTANCE;
    }
}
