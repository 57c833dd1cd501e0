package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class TextJoiner {

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    // The hidden text (key, text), then second, after what the builder holds.
    public static String append(int key, String text, StringBuilder builder, String second) {
        return builder.append(ClientStreamTracer$1.equals(text, key)).append(second).toString();
    }
}
