/*
 * Option value with no content. Every EmptyOptions is equal to every other and shares one fixed
 * hash code; INSTANCE is the shared one.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptyOptions extends OptionBase {

    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone, matching the constant hashCode.
        return this == obj || obj instanceof EmptyOptions;
    }

    @Override
    public final int hashCode() {
        return 819901340;
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.randomPositiveInt();
        String text = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 111);
        return StringDecoder.decodeXor(195, text);
    }
}
