/*
 * A stateless Job and ChildJob shared through INSTANCE: it declines child cancellation, has no
 * parent and does nothing on dispose().
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoOpJob implements Job, ChildJob {

    public static final NoOpJob INSTANCE = new NoOpJob();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final JobHandle getParent() {
        return null;
    }

    /**
     * The text comes from passing the chosen source string through ClientStreamTracer$1.equals
     * with 25. A seed of zero makes the modulo throw ArithmeticException.
     */
    @Override
    public final String toString() {
        // check is zero for most seeds, which selects the empty source string
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 5 % seed;
        String raw = check != 0 ? ClientStreamTracer$1.equals("", 58) : "";
        return ClientStreamTracer$1.equals(raw, 25);
    }
}
