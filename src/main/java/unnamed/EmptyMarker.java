/*
 * A singleton state value. equals accepts any EmptyMarker, and hashCode returns one fixed
 * constant, so equal instances always hash alike. toString computes its text at call time from an
 * encoded string.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyMarker extends StateValue {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final String toString() {
        int i;
        return ClientStreamTracer$1.equals(((
                i = ClientStreamTracer$1.equals()) << 1) % i == 0 ? "" : ClientStreamTracer$1.equals("", 100), 22);
    }

    @Override
    public final int hashCode() {
        return -1194260865;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        return other instanceof EmptyMarker;
    }
}
