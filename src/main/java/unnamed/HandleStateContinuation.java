package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The suspended frame of a handleState call (of the viewer's event collector or of the media view model's
// state collector); resuming runs handleState again with this frame.
public final class HandleStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Object owner;
    public StringResolver resolver;

    public HandleStateContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof StateCollector3) {
            return ((StateCollector3) this.owner).handleState(null, this);
        }
        return ((EpubViewerEventCollector) this.owner).handleState(null, this);
    }
}
