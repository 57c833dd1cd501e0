package unnamed;

// Small string builders shared by the messages of several checks: a builder that starts with a text, and a text
// followed by a number.
public final class StringBuilderFactory {
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static String concat(int number, String text) {
        return text + number;
    }

    public static String appendIndex(int index, String text) {
        return text + index;
    }
}
