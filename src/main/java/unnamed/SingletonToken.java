/*
 * Provides a stateless token whose instances all compare equal and share one fixed hash, with its
 * text supplied by StringDecoder.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonToken extends AbstractToken {
    public static final SingletonToken INSTANCE = new SingletonToken();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SingletonToken) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every SingletonToken as equal.
        return -989961528;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        return StringDecoder.decode(107, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 12));
    }
}
