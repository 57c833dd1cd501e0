/*
 * Null-or-empty tests and StringBuilder shortcuts: builderOf, builder, newBuilder and surround
 * start a new builder and hand it back for more appends, while the append methods add to the
 * caller's builder and return its whole text so far.
 */
package unnamed;

public final class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * second goes through String.valueOf, so null appears as "null"; first must not be null, since
     * the StringBuilder constructor rejects it.
     */
    public static String concat(String first, Object second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder builder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder surround(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends the decoded text, then value, and returns StringDecoder.seed() rather than any text;
     * the caller reads the result from builder.
     */
    public static int appendDecoded(int key, String text, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(value);
        return StringDecoder.seed();
    }
}
