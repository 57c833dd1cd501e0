/*
 * A stateless singleton value: all instances compare equal, share one fixed hash code, and print a
 * fixed text built through ClientStreamTracer$1.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class CommandEventOne extends ValueBase {
    public static final CommandEventOne INSTANCE = new CommandEventOne();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class counts as equal, matching the constant hash below.
            return other instanceof CommandEventOne;
        }
    }

    @Override
    public final int hashCode() {
        return -1728739553;
    }

    @Override
    public final String toString() {
        int seed = ClientStreamTracer$1.equals();
        String text;
        if ((seed << 1) % seed != 0) {
            text = StringDecoder.decodeXor(117, "");
        } else {
            text = "";
        }

        // The returned text comes from ClientStreamTracer$1 with the chosen text and 651.
        return ClientStreamTracer$1.equals(text, 651);
    }
}
