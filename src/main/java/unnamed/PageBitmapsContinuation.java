package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of EpubViewerActivity.mergePageBitmaps between the bitmaps of the pages that it merges.
public final class PageBitmapsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collection collected;
    public IndexedBounds page;
    public Iterator iterator;
    public ArrayList pendingTasks;
    public Orientation state;
    public Object selection;
    public final EpubViewerActivity activity;

    public PageBitmapsContinuation(EpubViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.mergePageBitmaps(this);
    }
}
