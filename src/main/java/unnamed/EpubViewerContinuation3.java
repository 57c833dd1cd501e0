/*
 * Suspension state for EpubViewerActivity.syncHighlightsWithPage. Each resume stores the incoming
 * result in result and calls that method again with this object as its continuation.
 */
package unnamed;

import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpubViewerContinuation3 extends ContinuationImpl
{
    public final EpubViewerActivity activity;
    public List items;
    public Object savedState;
    public Object result;
    public int label;

    public EpubViewerContinuation3(EpubViewerActivity activity, Continuation continuation)
    {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, so syncHighlightsWithPage reuses it
        // instead of creating new state.
        this.label |= Integer.MIN_VALUE;
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        return this.activity.syncHighlightsWithPage(this);
    }
}
