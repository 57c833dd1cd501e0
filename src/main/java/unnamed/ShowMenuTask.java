package unnamed;

import android.os.Bundle;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// A menu opened at a given entry (EpubViewerEventHandler kind 3, after the playback was paused): kind 1 opens the
// table of contents with the chapter's index (OpenChapterEvent), kind 0 the list of the reader's writes with the
// entry's id (OpenLinkEvent); the bundle is the menu's arguments.
public final class ShowMenuTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpubViewerActivity activity;
    public final Bundle arguments;
    public final byte kind;

    public ShowMenuTask(EpubViewerActivity activity, Bundle arguments, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowMenuTask(this.activity, this.arguments, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMenuTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.hideSelection();
        if (this.kind == 1) {
            this.activity.showFragment(this.arguments, TableOfContentsFragment.class);
        } else {
            this.activity.showFragment(this.arguments, MenuTabsFragment.class);
        }
        return Unit.INSTANCE;
    }
}
