/*
 * Marker AbstractTag with a shared INSTANCE. Every SingletonToken3 equals every other and all
 * share one fixed hash code, so in maps and sets they behave as a single value. toString builds
 * its text from helper calls.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonToken3 extends AbstractTag {
    public static final SingletonToken3 INSTANCE = new SingletonToken3();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SingletonToken3) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 139338313;
    }

    @Override
    public final String toString() {
        int key = ClientStreamTracer$1.equals();
        String s = (key << 1) % key != 0 ? StringDecoder.decode(54, "") : "";
        return ClientStreamTracer$1.equals(s, 5);
    }
}
