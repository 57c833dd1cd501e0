/*
 * A stateless singleton ViewerEvent that carries no payload. Every NoValue equals every other, the
 * hash is a fixed constant to match, and the toString text comes from a helper call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoValue extends ViewerEvent {
    public static final NoValue INSTANCE = new NoValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoValue;
    }

    @Override
    public final int hashCode() {
        return -2028183788;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String name = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "";
        return ClientStreamTracer$1.equals(name, 53);
    }
}
