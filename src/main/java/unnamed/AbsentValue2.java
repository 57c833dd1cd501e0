/*
 * Singleton NamedOption compared by type, so any AbsentValue2 equals any other. hashCode returns a
 * fixed constant to stay consistent with that equality. toString returns text produced from a
 * literal by ClientStreamTracer$1.equals.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class AbsentValue2 extends NamedOption {
    public static final AbsentValue2 INSTANCE = new AbsentValue2();

    @Override
    public final int hashCode() {
        return -568034635;
    }

    @Override
    public final boolean equals(Object other) { return this == other || other instanceof AbsentValue2; }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String encoded;
        if (check == 0) {
            encoded = "ZlgdzhH}qv\u007fvzae";
        } else {
            encoded = ClientStreamTracer$1.equals("<>!)? *:'$!", 45);
        }
        return ClientStreamTracer$1.equals(encoded, 8);
    }
}
