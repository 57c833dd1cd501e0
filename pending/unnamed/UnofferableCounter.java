/*
 * Base for AtomicInteger counters that are also Queue2 instances but refuse offer, which never
 * returns normally and throws UnsupportedOperationException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableCounter extends AtomicInteger implements Queue2 {
    @Override // unnamed.Queue2
    public final boolean offer(Object o) {
        int seed = ClientStreamTracer$1.equals();
        String str = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 3);
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals(str, 1325));
    }
}
