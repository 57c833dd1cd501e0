/*
 * Singleton marker: every instance equals every other, shares one constant hash code, and gives a
 * string built through ClientStreamTracer$1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonMarker3 extends AbstractSingleton {
    public static final SingletonMarker3 INSTANCE = new SingletonMarker3();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SingletonMarker3;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, since any two instances of this type compare
        // equal.
        return -27633343;
    }

    @Override
    public final String toString() {
        int n = ClientStreamTracer$1.equals();
        String decoded = (n << 1) % n != 0 ? ClientStreamTracer$1.equals("", 20) : "";
        return ClientStreamTracer$1.equals(decoded, -7);
    }
}
