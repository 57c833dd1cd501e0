/*
 * Stateless OptionBase singleton: every EmptyOption equals every other and all share one constant
 * hash. toString builds its text through StringDecoder and ClientStreamTracer$1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyOption extends OptionBase {
    public static final EmptyOption INSTANCE = new EmptyOption();

    @Override
    public final boolean equals(Object other) {
        // With no fields, the type check alone decides equality, which agrees with the fixed hash.
        return this == other
                || other instanceof EmptyOption;
    }

    @Override
    public final int hashCode() {
        return -618657236;
    }

    @Override
    public final String toString() {
        // the source string depends on the runtime key
        int key = ClientStreamTracer$1.equals();
        String prefix = (key << 1) % key != 0 ? StringDecoder.decode(73, "") : "";
        return ClientStreamTracer$1.equals(prefix, 165);
    }
}
