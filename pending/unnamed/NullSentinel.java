/*
 * A singleton payload whose equality depends only on type, with a matching constant hash.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NullSentinel extends Payload {
    public static final NullSentinel INSTANCE = new NullSentinel();
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any NullSentinel is equal to INSTANCE, not just the same object.
            return obj instanceof NullSentinel;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1311513192;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.nextSeed();
        String equals = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 101) : "";
        return StringDecoder.decode(140, equals);
    }
}
