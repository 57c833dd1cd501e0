package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// The string helpers that the screens and the sync code share.
public final class StringUtils {

    // Null, empty or only white space.
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    // At most limit parts (0: no limit), split at any of the delimiters.
    public static List split(String text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    // A split limit may not be negative.
    public static void checkIndex(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
