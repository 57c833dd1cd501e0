/*
 * Singleton state value. Every SentinelObject instance equals every other and shares one fixed
 * hash code, so equality never depends on identity.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SentinelObject extends MenuTopState {

    public static final SentinelObject INSTANCE = new SentinelObject();

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof SentinelObject)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A constant keeps hashCode consistent with equals, which treats every instance alike.
        result = 768953002;
        return result;
    }

    @Override
    public String toString() {
        int seed = ClientStreamTracer$1.equals();
        int mod = (seed << 1) % seed;
        String encoded;
        if (mod == 0) {
            encoded = "";
        } else {
            encoded = TextCodec.decode(126, "");
        }
        // The text is produced by ClientStreamTracer$1.equals rather than taken from a literal.
        return ClientStreamTracer$1.equals(encoded, 1517);
    }
}
