/*
 * Single shared instance of a BaseMarker; every Singleton equals every other one, and its text
 * comes from StringDecoder rather than a literal.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Singleton extends BaseMarker {
    public static final Singleton INSTANCE = new Singleton();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Singleton)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return 414168650;
    }

    @Override
    public String toString() {
        int key = StringDecoder.getKey();
        String seed = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 113) : "Igot";
        return StringDecoder.decode(289, seed);
    }
}
