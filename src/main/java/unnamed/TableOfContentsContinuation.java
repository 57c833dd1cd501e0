/*
 * Holds a suspended getTableOfContents call's saved locals (the source and entry path) and its
 * step counter; resuming stores the outcome in result, sets the top bit of label and calls
 * getTableOfContents again with this object, passing null so the call continues from these fields.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of EpubViewerActivity.getTableOfContents while it waits for the book's zip file.
public final class TableOfContentsContinuation extends ContinuationImpl {
    /**
     * The value or failure the call was resumed with, read back by getTableOfContents.
     */
    public Object result;
    public int label;
    public ConfigSource2 source;
    public String entryPath;
    public final EpubViewerActivity activity;

    public TableOfContentsContinuation(EpubViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.getTableOfContents(null, this);
    }
}
