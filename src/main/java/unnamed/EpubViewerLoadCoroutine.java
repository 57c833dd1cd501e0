/*
 * Waits for the activity's selection task to yield a Uri, then takes a snapshot of the current
 * page index, page count, view model, store helper and reader settings and launches a
 * ViewerLoadTask in the view model's scope. The started flag acts as the state machine: the first
 * invokeSuspend call starts the task and may suspend, and the resumed call reads the Uri from its
 * argument. The two flags given at construction are handed unchanged to the load task.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EpubViewerLoadCoroutine extends SuspendLambda implements SuspendFunction2 {
    // True once the coroutine has resumed past its single suspension point.
    public boolean started;
    public final EpubViewerActivity activity;
    public final boolean useSavedPosition;
    public final boolean isPreview;

    public EpubViewerLoadCoroutine(EpubViewerActivity activity, boolean useSavedPosition, boolean isPreview, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.useSavedPosition = useSavedPosition;
        this.isPreview = isPreview;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EpubViewerLoadCoroutine(activity, useSavedPosition, isPreview, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every run begins with started
        // false.
        return ((EpubViewerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result;
        if (!started) {
            // Rethrows if the incoming result carries a failure, before any work starts.
            ResultKt.throwOnFailure(obj);
            started = true;
            result = activity.startSelectionTask(this);
            // Returning the marker suspends here; when the task completes, invokeSuspend is called
            // again with the Uri as obj and takes the else branch.
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            result = obj;
        }
        Uri uri = (Uri) result;
        // A null Uri becomes a null url and the load still launches.
        String url = uri == null ? null : uri.toString();
        int currentPageIndex = activity.getCurrentPageIndex();
        int pageCount = activity.getPageCount();
        ReaderViewModel viewModel = activity.getViewModel();
        ActionBarConfig storeHelper = activity.createStoreHelper();
        ReaderSettings2 viewerSettings = activity.getReaderSettings();
        // The load is launched rather than awaited, so this coroutine returns Unit right away
        // while the task runs in the view model's scope.
        BitUtils.launch(CoroutineScopes.getViewModelScope(viewModel), null, null, new ViewerLoadTask(viewModel, storeHelper, viewerSettings, url, currentPageIndex, pageCount, useSavedPosition, isPreview, null, (byte) 0), 3);
        return Unit.INSTANCE;
    }
}
