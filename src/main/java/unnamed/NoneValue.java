/*
 * Singleton marker token whose equality holds for any NoneValue instance, with a fixed hash code
 * so equal instances hash alike; its text comes from a helper call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NoneValue extends BaseToken {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public boolean equals(final Object aOther) {
        if (this == aOther) {
            return true;
        }
        return aOther instanceof NoneValue;
    }

    @Override
    public int hashCode() {
        return -1098481098;
    }

    @Override
    public String toString() {
        final int key = ClientStreamTracer$1.equals();
        final String seed = (key << 1) % key != 0 ? StringDecoder.decode(42, "") : "";
        return ClientStreamTracer$1.equals(seed, 39);
    }
}
