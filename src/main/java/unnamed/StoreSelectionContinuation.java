package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for activity.storeSelection. The saved fields keep that call's local state across
 * suspension.
 */
public final class StoreSelectionContinuation extends ContinuationImpl
{
    public final EpubViewerActivity activity;
    public String sourceId;
    public int label;
    public Object data;
    public Uri uri;
    public int pageIndex;

    public StoreSelectionContinuation(final EpubViewerActivity activity, final Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.data = result;
        // Setting the sign bit marks this as a resume, so storeSelection reads saved state instead
        // of the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        final int default_VALUE = EpubViewerActivity.DEFAULT_VALUE;
        return this.activity.storeSelection(null, 0, null, this);
    }
}
