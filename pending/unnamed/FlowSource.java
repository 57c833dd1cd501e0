/*
 * Forwards getData straight to the wrapped DataProvider, and wraps each fetch callback in a
 * TransformAdapter before handing it and the continuation to that same delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Delegating API — wraps the inner source.
 */
public final class FlowSource implements DataProvider {

    public final DataProvider delegate;

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object fetch(SuspendFunction2 function, Continuation continuation) {
        return this.delegate.fetch(new TransformAdapter(function, null, (byte) 0), continuation);
    }

    public FlowSource(DataProvider delegate) {
        this.delegate = delegate;
    }

}
