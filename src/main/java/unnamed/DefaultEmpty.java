/*
 * Singleton value object: all instances compare equal and share one fixed hash code.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class DefaultEmpty extends AbstractToken2 {
    public static final DefaultEmpty INSTANCE = new DefaultEmpty();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any DefaultEmpty counts as equal, which stays consistent with the constant hash code
        // below.
        return o instanceof DefaultEmpty;
    }

    @Override
    public final int hashCode() {
        return -1553164147;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        return ClientStreamTracer$1.equals(check == 0 ? "" : StringDecoder.decode(21, ""), 289);
    }
}
