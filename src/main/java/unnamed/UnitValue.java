/*
 * Entry whose instances are all equal to each other, with a fixed hash code and a string taken
 * from ClientStreamTracer$1.equals.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class UnitValue extends Entry {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Every UnitValue is equal, so an instance other than INSTANCE still compares equal.
            return o instanceof UnitValue;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals across all instances.
        return -1336860349;
    }

    @Override
    public final String toString()
    {
        int seed = ClientStreamTracer$1.equals();
        return ClientStreamTracer$1.equals(
                seed*5%seed != 0
                        ? StringDecoder.decode(98,
                                "")
                        : "",
                5);
    }
}
