/*
 * Adapts a ContinuationDelegate to the Emitter and ItemBinder roles, forwarding binding, context
 * lookup, completion and resumeWith to it unchanged. The two resume paths also reset a field of
 * the owner through CoroutineScopeHolder.updater, and each wraps the owner and this relay in a
 * ResumeContinuation handed to the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CoroutineRelay implements Emitter, ItemBinder {
    public final ContinuationDelegate delegate;
    public final CoroutineScopeHolder owner;

    public CoroutineRelay(CoroutineScopeHolder owner, ContinuationDelegate delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void bind(SegmentNode node, int i) {
        this.delegate.bind(node, i);
    }

    @Override
    public final Marker tryResume(Object params, Function3 hook) {
        Marker n;
        Unit item = (Unit) params;
        CoroutineScopeHolder owner = this.owner;
        n = this.delegate.tryResume(item, new ResumeContinuation(owner, this));
        // The owner's field is reset only for a non-null marker; a null result leaves it as it
        // was.
        if (n != null) {
            CoroutineScopeHolder.updater.set(owner, null);
        }
        return n;
    }

    @Override
    public final void resumeCancellable(Object params, Function3 hook) {
        Unit item = (Unit) params;
        // Unlike tryResume, the field is reset unconditionally, and the delegate resumes with its
        // own resumeMode.
        CoroutineScopeHolder.updater.set(this.owner, null);
        ContinuationDelegate delegate = this.delegate;
        delegate.resumeImpl(item, delegate.resumeMode, new ResumeContinuation(new SwitchFunctionLibraryParts(this.owner, this), (byte) 0));
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void complete(Object obj) {
        this.delegate.complete(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
