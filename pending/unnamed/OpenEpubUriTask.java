/*
 * Runs as a resumable coroutine body that asks the EpubViewerActivity for a selection through
 * startSelectionTask and then opens the viewer with the result. The started flag records whether
 * the first step has run. On the first call it starts the selection and returns the suspension
 * marker if that call suspends; on resumption the selected value arrives as the result argument.
 * The value is read as a Uri, turned into a string path (null when no Uri came back) and passed to
 * ViewerLauncher.launch with the stored chapter and page indices.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class OpenEpubUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean started;
    public final EpubViewerActivity activity;
    public final int chapterIndex;
    public final int pageIndex;

    public OpenEpubUriTask(
        final EpubViewerActivity aActivity,
        final int aChapterIndex,
        final int aPageIndex,
        final Continuation aContinuation
    ) {
        super(2, aContinuation);

        activity = aActivity;
        chapterIndex = aChapterIndex;
        pageIndex = aPageIndex;
    }

    @Override
    public Continuation create(final Object aValue, final Continuation aContinuation) {
        // Each launch gets a fresh instance with the same activity and indices but the new
        // continuation, so its started flag begins false.
        return new OpenEpubUriTask(activity, chapterIndex, pageIndex, aContinuation);
    }

    @Override
    public Object invoke(final Object coroutineScope, final Object continuation) {
        return ((OpenEpubUriTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(final Object aResult) {
        Object tempResult = aResult;
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        if (!started) {
            kotlin.ResultKt.throwOnFailure(tempResult);
            started = true;

            tempResult = activity.startSelectionTask(this);
            if (tempResult == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(tempResult);
        }

        final Uri uriSelectedItem = (Uri) tempResult;

        final String path = uriSelectedItem != null ? uriSelectedItem.toString() : null;

        activity.getViewModel();
        final ViewerHost host = activity.getViewerHost();
        final ViewerConfig config = activity.getViewerConfig();
        ViewerLauncher.launch(host, config, path, chapterIndex, pageIndex, true);
        return Unit.INSTANCE;
    }
}
