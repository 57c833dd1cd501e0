package unnamed;

import io.grpc.ClientStreamTracer$1;

// Builds file names and paths: appends a hidden text part (decoded with its key) to what the builder holds and hands
// back the whole text.
public final class StringFormatter2 {
    public static String appendResolvedToString(int key, String text, StringBuilder builder) {
        return builder.append(ClientStreamTracer$1.equals(text, key)).toString();
    }
}
