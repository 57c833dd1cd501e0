/*
 * Keeps the state of EpubViewerActivity.mergePageBitmaps while it is suspended, so the method can
 * resume where it stopped: the bitmaps collected, the tasks still pending, the iteration with its
 * current page and orientation, and the step reached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageBitmapsContinuation extends ContinuationImpl {

    public final EpubViewerActivity activity;

    public ArrayList collected;

    public ArrayList pendingTasks;

    public Iterator iterator;

    public IndexedBounds page;

    public Orientation state;

    public Object result;
    /**
     * The step at which mergePageBitmaps resumes; invokeSuspend sets its sign bit.
     */
    public int label;

    public PageBitmapsContinuation(EpubViewerActivity epubViewerActivity, Continuation continuation) {
        super(continuation);
        this.activity = epubViewerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value that the awaited call resumed with, which mergePageBitmaps reads on re-entry.
        this.result = obj;
        // The sign bit marks this call as a resumption, so mergePageBitmaps continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        return this.activity.mergePageBitmaps(this);
    }
}
