/*
 * Static string helpers built on java.lang.String: the prefix and substring tests answer false for
 * a null text instead of throwing, the parsers answer null for text that is not a number, and
 * split and padStart do their work by hand with indexOf and a StringBuilder. matches hands off to
 * startsWith and parseIntOrNull to toIntOrNull, so each pair behaves the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The string functions that the compiled Kotlin code calls.
public final class StringMatcher {

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && text.startsWith(prefix);
    }

    public static boolean matches(String text, String prefix) {
        return startsWith(text, prefix);
    }

    public static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    /**
     * Answers -1 when part does not occur at or after from; a negative from searches from the
     * start of the text.
     */
    public static int indexOf(String text, String part, int from, int defaults) {
        return text.indexOf(part, from);
    }

    // The last index of the text, from which a search backwards starts.
    public static int lastIndexOfSeparator(String text) {
        return text.length() - 1;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    // A search word without the spaces around it.
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * Adds '0' characters until the result is length long, e.g. padStart(3, "7") gives "007"; a
     * text already that long or longer comes back as it is.
     */
    public static String padStart(int length, String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }

    /**
     * Only delimiters[0] is used. With "," the text "a,,b," gives ["a", "", "b", ""]; an empty
     * delimiter gives a one-item list holding the whole text.
     */
    public static List split(String text, String[] delimiters, int limit, int defaults) {
        String delimiter = delimiters[0];
        ArrayList parts = new ArrayList();
        int start = 0;
        int index;
        // The length check keeps an empty delimiter, which indexOf finds at start every time
        // without start moving, from looping forever.
        while ((index = text.indexOf(delimiter, start)) != -1 && delimiter.length() > 0) {
            parts.add(text.substring(start, index));
            start = index + delimiter.length();
        }
        parts.add(text.substring(start));
        return delimiter.length() == 0 ? new ArrayList(Arrays.asList(text)) : parts;
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    /**
     * Tries int first, so "42" gives Integer 42, while "4.5" or "3000000000" gives a Double; text
     * must not be null, since Double.valueOf throws NullPointerException for it.
     */
    public static Number parseNumber(String text) {
        Integer whole = toIntOrNull(text);
        if (whole != null) {
            return whole;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The named value must be there; hands back the next seed.
    public static int countOccurrences(String name, int key, String value) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decode(key, name));
        }
        return StringDecoder.seed();
    }
}
