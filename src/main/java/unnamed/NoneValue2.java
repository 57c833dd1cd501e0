/*
 * Value type with no payload: every NoneValue2 equals every other and all share one constant hash,
 * so equality does not depend on identity. toString returns a string produced by StringCipher.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.grpc.ClientStreamTracer$1;

public final class NoneValue2 extends ValueBase {

    public static final NoneValue2 INSTANCE = new NoneValue2();

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneValue2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps the equals/hashCode contract, since all instances compare equal.
        return -988141520;
    }

    @NonNull
    @Override
    public final String toString() {
        int seed = StringCipher.seed();
        String encoded = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
        return StringCipher.decode(-91, encoded);
    }
}
