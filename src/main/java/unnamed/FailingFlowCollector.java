/*
 * A ValueCollector whose emit always throws the stored exception, checked or unchecked, instead of
 * accepting the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FailingFlowCollector implements ValueCollector {
    public final Throwable exception;

    public FailingFlowCollector(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The outer throw is never reached because sneakyThrow always throws; it only satisfies
        // the compiler.
        throw FailingFlowCollector.<RuntimeException>sneakyThrow(exception);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
