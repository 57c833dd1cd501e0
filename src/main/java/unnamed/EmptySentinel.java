/*
 * A singleton SearchResultState whose equality depends only on type, so every EmptySentinel equals
 * INSTANCE and shares one fixed hash code. Its text form comes from ClientStreamTracer$1 calls.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptySentinel extends SearchResultState {

    public static final EmptySentinel INSTANCE = new EmptySentinel();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptySentinel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1635343570;
    }

    @Override
    public String toString() {
        int seed = ClientStreamTracer$1.equals();
        // A zero seed makes this modulo throw ArithmeticException. Otherwise, a nonzero remainder
        // selects the helper-produced string over the literal.
        int check = seed * 3 % seed;
        // pick the encoded form of the name, then decode it
        String encoded = check != 0 ? ClientStreamTracer$1.equals("", 102) : "";
        return ClientStreamTracer$1.equals(encoded, 725);
    }
}
