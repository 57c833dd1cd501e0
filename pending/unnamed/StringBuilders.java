package unnamed;

/** Builds texts from a start and hidden parts. */
public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static void appendKeyed(int key, String encoded, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(key, encoded)).append(value);
    }

    public static String appendAndBuild(int key, String encoded, StringBuilder builder) {
        return builder.append(StringDecoder.decode(key, encoded)).toString();
    }
}
