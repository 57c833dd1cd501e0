/*
 * Singleton marker state; every UnitMarker instance compares equal and shares one fixed hash code.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class UnitMarker extends ViewState2 {
    public static final UnitMarker INSTANCE = new UnitMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        return other instanceof UnitMarker;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since all instances are equal.
        return 445938753;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();

        return ClientStreamTracer$1.equals((seed << 2) % seed != 0 ?
                ClientStreamTracer$1.equals("", 113) : "", 243);
    }
}
