/*
 * Stateless OptionBase marker with a shared INSTANCE. Every EmptyMarker4 equals every other and
 * returns the same fixed hash code, and toString returns text from StringCipher.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyMarker4
extends OptionBase {
    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean same = object instanceof EmptyMarker4;
        return same;
    }

    @Override
    public final int hashCode() {
        // Fixed, so all equal instances share one hash.
        return -1363805108;
    }

    @Override
    public final String toString() {
        int key = StringCipher.nextKey();
        int check = (key << 1) % key;
        String string = check == 0 ? "" : ClientStreamTracer$1.equals("", 20);
        return StringCipher.decode(1711, string);
    }
}
