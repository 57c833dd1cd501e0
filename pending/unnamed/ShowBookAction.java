/*
 * Wraps a zero-argument call that, when invoked, casts the held callback's target to
 * MultiBookSession3, binds the stored session to it, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowBookAction extends Lambda implements NoArgFunction {
    public final MultiCallback2 callback;
    public final BookSession3 session;

    public ShowBookAction(MultiCallback2 multiCallback2, BookSession3 bookSessionsImpl) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.callback = multiCallback2;
        this.session = bookSessionsImpl;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        ((MultiBookSession3) this.callback.target).bindSession(this.session);
        return Unit.INSTANCE;
    }
}
