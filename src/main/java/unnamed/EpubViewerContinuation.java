/*
 * Holds the suspended state of EpubViewerActivity.updateIndicatorIcon between resumptions, keeping
 * the resumed result and the state-machine label.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpubViewerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpubViewerActivity activity;

    public EpubViewerContinuation(EpubViewerActivity epubViewerActivity, Continuation continuation) {
        super(continuation);
        this.activity = epubViewerActivity;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit marks this call as a resume, then the suspend function is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.activity.updateIndicatorIcon(this);
    }
}
