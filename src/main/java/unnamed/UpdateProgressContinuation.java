/*
 * Suspension state for EpubViewerActivity.updateProgressBar. It keeps channel, result and label
 * between suspensions, and invokeSuspend re-enters that method with itself as the continuation.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProgressContinuation extends ContinuationImpl {
    public PageIndicatorSourceData channel;
    public final EpubViewerActivity activity;
    public Object result;
    public int label;

    public UpdateProgressContinuation(EpubViewerActivity epubViewerActivity, Continuation continuation) {
        super(continuation);
        this.activity = epubViewerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next call as a resumption rather than a fresh
        // start, following the ContinuationImpl state-machine convention.
        this.label |= Integer.MIN_VALUE;
        int i = EpubViewerActivity.DEFAULT_VALUE;
        return this.activity.updateProgressBar(null, this);
    }
}
