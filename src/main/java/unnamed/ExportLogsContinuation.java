/*
 * Holds the state of exportLogs across its suspensions: the result it resumes with, its step
 * label, and the iterator and name it keeps between steps.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.exportLogs. */
public final class ExportLogsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator iterator;
    public String name;
    public final DebugMenuViewModel owner;

    public ExportLogsContinuation(DebugMenuViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells exportLogs that it is being resumed, so it reuses this object
        // and its saved fields instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return owner.exportLogs(this);
    }
}
