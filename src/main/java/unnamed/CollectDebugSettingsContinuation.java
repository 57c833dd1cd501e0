package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.collectDebugSettings. */
public final class CollectDebugSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int index;
    public int currentCount;
    public int targetCount;
    public Exception error;
    public final DebugMenuViewModel owner;

    public CollectDebugSettingsContinuation(DebugMenuViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectDebugSettings(this);
    }
}
