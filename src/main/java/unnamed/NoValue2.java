/*
 * Provides a stateless token with a shared EMPTY instance. Every NoValue2 equals every other, and
 * all share one constant hash code, which keeps equals and hashCode consistent. toString returns
 * text built by ClientStreamTracer$1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoValue2 extends AbstractToken2 {
    public static final NoValue2 EMPTY = new NoValue2();

    @Override 
    public final boolean equals(Object obj) {
        return (this == obj || (obj instanceof NoValue2));
    }

    @Override 
    public final int hashCode() {
        return -429957569;
    }

    @Override 
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        return ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 37), 627);
    }
}
