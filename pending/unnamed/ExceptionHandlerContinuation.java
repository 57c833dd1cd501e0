/*
 * Coroutine that treats a CancellationException as handled and passes any other throwable to
 * cancelWithCause, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExceptionHandlerContinuation extends CoroutineBase
{
    public ExceptionHandlerContinuation(final ScopeContext scopeContext, final Continuation continuation) {
        super(scopeContext, continuation);
    }
    
    @Override
    public final boolean handleException(final Throwable t) {
        return t instanceof java.util.concurrent.CancellationException || this.cancelWithCause(t);
    }
}
