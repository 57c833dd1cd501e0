/*
 * Null-tolerant string checks, plus helpers that append a StringDecoder result, and sometimes a
 * value, to a builder the caller supplies.
 */
package unnamed;

public final class TextUtil {
    /**
     * Gives the same answer as isNullOrEmpty: true for null or "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * trim drops leading and trailing characters up to the space, so "  \t" counts as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean matches(String name, String prefix) {
        return name != null && name.startsWith(prefix);
    }

    /**
     * The builder is changed in place, and the whole of its content comes back, including anything
     * added before the call.
     */
    public static String appendDecoded(int key, String text, StringBuilder builder) {
        builder.append(StringDecoder.decode(key, text));
        return builder.toString();
    }

    public static String concat(int key, String text, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(value);
        return builder.toString();
    }

    /**
     * Does the same as concat; only the order of the arguments differs.
     */
    public static String join(String text, int key, StringBuilder builder, String value) {
        builder.append(StringDecoder.decode(key, text));
        builder.append(value);
        return builder.toString();
    }
}
