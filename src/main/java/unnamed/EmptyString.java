/*
 * String key type whose instances all compare equal to one another and share a fixed hash code,
 * with a ready EMPTY instance.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyString extends KeyBase {
    public static final EmptyString EMPTY = new EmptyString("");

    public EmptyString(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the wrapped string: any EmptyString equals any other, and the constant
        // hashCode stays consistent with that.
        if (this != obj) {
            if ((obj instanceof EmptyString)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -74624353;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String key = (seed << 1) % seed != 0 ? AndroidUtils.decode(42, "") : "";
        return ClientStreamTracer$1.equals(key, 39);
    }
}
