package unnamed;

import io.grpc.ClientStreamTracer$1;

/**
 * Singleton-style marker record: all instances compare equal by type alone and share one constant
 * hash code. This keeps equals and hashCode consistent.
 */
public final class DefaultSentinel extends BaseRecord {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultSentinel;
    }

    @Override
    public final int hashCode() {
        return -1209303255;
    }

    @Override
    public final String toString() {
        // The check is computed from a random positive seed and decides which encoded input is
        // decoded with key 7.
        int seed = StringDecoder.randomPositiveInt();
        int check = (seed << 1) % seed;
        String encoded;
        // Pick one of two encoded forms, then decode it
        if (check != 0) {
            encoded = ClientStreamTracer$1.equals("Q|yxs7mw:wu\u00de\u00b6i2$b0%+5g':j:9$n+?#&s048$x,4{,<-+\u0083\u00e8",
                    50);
        } else {
            encoded = "Umde}iEghx}{t|aYyK|hmyo";
        }
        return StringDecoder.decodeUnicode(7, encoded);
    }
}
