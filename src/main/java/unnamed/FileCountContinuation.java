package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.reportFileCount. */
public final class FileCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedCount;
    public final DebugMenuViewModel owner;

    public FileCountContinuation(DebugMenuViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.reportFileCount(this);
    }
}
