/*
 * Exception that carries a throwable together with the coroutine dispatcher and context it is
 * reported for. Its message names both, and getCause returns the throwable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;
import io.grpc.ClientStreamTracer$1;

public final class DispatcherFailure extends Exception {
    /**
     * Kept in its own field so that getCause returns exactly the throwable passed in.
     */
    public final Throwable cause;

    public DispatcherFailure(Throwable cause, CoroutineDispatcher abstractCoroutineDispatcher, CoroutineContext executionContext) {
        super(buildMessage(abstractCoroutineDispatcher, executionContext), cause);
        this.cause = cause;
    }

    private static String buildMessage(CoroutineDispatcher abstractCoroutineDispatcher, CoroutineContext executionContext) {
        // Each part is a fixed text from ClientStreamTracer$1.equals, followed by the string form
        // of the dispatcher and then of the context.
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 5 % seed;
        builder.append(ClientStreamTracer$1.equals(check != 0 ? ClientStreamTracer$1.equals("", 86) : "", 1683)).append(abstractCoroutineDispatcher);
        int seed1 = ClientStreamTracer$1.equals();
        int check1 = seed1 * 5 % seed1;
        builder.append(ClientStreamTracer$1.equals(check1 == 0 ? "" : ClientStreamTracer$1.equals("", 95), 6)).append(executionContext);
        return builder.toString();
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
