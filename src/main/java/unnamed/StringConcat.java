/*
 * Small static builders used by several classes to join strings. Some start a new StringBuilder
 * and return it so more text can be added; the others append to a builder they are given and
 * return its whole text.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

/** The string joins that the compiler made of string concatenations. */
public final class StringConcat {
    /**
     * Returns the builder itself, not a string, so the caller can keep appending.
     */
    public static StringBuilder start(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static String prefix(int value, String prefix) {
        return prefix + value;
    }

    public static String build(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends whatever ClientStreamTracer$1.equals gives for the part and seed, then returns the
     * full text.
     */
    public static String appendDecodedAndBuild(int seed, String part, StringBuilder builder) {
        builder.append(ClientStreamTracer$1.equals(part, seed));
        return builder.toString();
    }
}
