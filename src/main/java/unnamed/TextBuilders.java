package unnamed;

// Builds paths and texts from a builder that the caller filled and a (hidden) string to end them with.
public final class TextBuilders {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndBuild(int key, String text, StringBuilder builder) {
        return builder.append(StringDecoder.decode(key, text)).toString();
    }
}
