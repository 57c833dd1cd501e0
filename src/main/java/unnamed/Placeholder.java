/*
 * Singleton LifecycleRepeater compared by type, so any Placeholder equals any other. hashCode
 * returns a fixed constant to stay consistent with that equality. toString returns text produced
 * from a literal by ClientStreamTracer$1.equals.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Placeholder extends LifecycleRepeater {
    public static final Placeholder INSTANCE = new Placeholder();

    @Override
    public final int hashCode() {
        return 1878254459;
    }

    @Override
    public final boolean equals(Object other) { return this == other || other instanceof Placeholder; }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String encoded;
        if (check == 0) {
            encoded = "W`jbk}cdb";
        } else {
            encoded = StringDecoder.decode(53, "\ud828\udf2a");
        }
        return ClientStreamTracer$1.equals(encoded, 4);
    }
}
