/*
 * Holds the suspended state of EpubViewerActivity.highlightSelection. When resumed, it stores the
 * result, sets the high bit of label and calls highlightSelection again with itself. The set bit
 * tells that call to reuse this continuation and carry on from the step saved in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubViewerActivityContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String title;
    public final EpubViewerActivity activity;

    public EpubViewerActivityContinuation(EpubViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object nr) {
        this.result = nr;
        this.label |= 0x80000000;
        return this.activity.highlightSelection(0, this);
    }
}
