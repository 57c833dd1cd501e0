package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.fetchDebugInfo. */
public final class FetchDebugInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DebugMenuViewModel owner;

    public FetchDebugInfoContinuation(DebugMenuViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchDebugInfo(this);
    }
}
