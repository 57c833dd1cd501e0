/*
 * Singleton option value: every CommandTwo compares equal to any other, and hashCode returns a
 * fixed number so equal objects share a hash. toString picks a label and passes it through
 * ClientStreamTracer$1.equals with 3 to produce the text.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class CommandTwo extends OptionBase2 {
    public static final CommandTwo INSTANCE = new CommandTwo();

    @Override
    public final String toString() {
        int code = ClientStreamTracer$1.equals();
        int remainder = code * 5 % code;

        String label;
        // Which label is used depends on the remainder computed above.
        if (remainder != 0) {
            label = StringDecoder.decodeXor(80, "");
        } else {
            label = "Pesc";
        }

        return ClientStreamTracer$1.equals(label, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CommandTwo;
    }

    @Override
    public final int hashCode() {
        return 1828633440;
    }
}
