/*
 * Keeps the result and resume label between suspensions and re-enters openBookFromUri with itself
 * when resumed.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The state of EpubViewerActivity.openBookFromUri while it waits for the book's uri.
public final class OpenBookContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpubViewerActivity activity;

    public OpenBookContinuation(EpubViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so the re-entered method reuses this object instead
        // of wrapping its caller's continuation again.
        this.label |= Integer.MIN_VALUE;
        return this.activity.openBookFromUri(this);
    }
}
