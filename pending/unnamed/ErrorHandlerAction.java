/*
 * Coroutine-context holder whose error hook passes each throwable to the shared coroutine
 * exception handler and then reports it as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorHandlerAction extends BufferHolder {
    public ErrorHandlerAction(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }

    @Override
    public final boolean onError(Throwable th) {
        CommonUtilsLibraryParts.handleCoroutineException(this.context, th);
        return true;
    }
}
