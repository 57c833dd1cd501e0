package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of EpubViewerActivity.storeSelection while it waits for the selected text and for the highlight to be kept.
public final class StoreSelectionContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public Uri uri;
    public String sourceId;
    public int pageIndex;
    public final EpubViewerActivity activity;

    public StoreSelectionContinuation(EpubViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.storeSelection(null, 0, null, this);
    }
}
