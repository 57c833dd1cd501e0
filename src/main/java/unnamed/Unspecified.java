/*
 * Single ReaderEvent value: any Unspecified counts as equal, hashCode is one fixed constant to
 * match, and toString returns whatever string the helper builds from a branch-picked input.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class Unspecified extends SingletonBase implements ReaderEvent {

    public static final Unspecified INSTANCE = new Unspecified();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Unspecified);
    }

    @Override
    public final int hashCode() {
        return 0 - 1031735601;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String decoded;
        if ((seed << 1) % seed != 0) {
            decoded = StringCipher.decode(114, "");
        } else {
            decoded = "";
        }
        return ClientStreamTracer$1.equals(decoded, -24);
    }
}
