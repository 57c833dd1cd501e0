/*
 * A stateless token reached through the shared INSTANCE. Equality depends only on type, so any two
 * EmptyToken objects are equal, and hashCode returns one fixed constant to stay consistent with
 * that.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

/**
 * Singleton value; every instance of this class compares equal.
 */
public final class EmptyToken extends AbstractToken2 {

    public static final EmptyToken INSTANCE = new EmptyToken();
    @Override
    public final java.lang.String toString() {
        int guard = ClientStreamTracer$1.equals();
        String s = guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("Nfoe", 39) : "";
        return ClientStreamTracer$1.equals(s, 66);
    }
    @Override
    public final int hashCode() {
        return -1748277948;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyToken;
    }
}
