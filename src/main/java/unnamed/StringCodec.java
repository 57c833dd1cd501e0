package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Hidden strings stay as they are: each decoder that takes a key hands back the string it is given.
// The one-argument forms are the percent-encoding of the paths inside a book.
public final class StringCodec {
    public static String decode(int key, String str) {
        return str;
    }

    public static String decodeXor(int key, String str) {
        return str;
    }

    public static String A(int key, String str) {
        return str;
    }

    public static String apply(int key, String str) {
        return str;
    }

    public static String transform(int key, String str) {
        return str;
    }

    // Seeds feed seed * 5 % seed and the like, so they are never 0.
    public static int seed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static String decode(String path) {
        return Uri.decode(path);
    }

    public static String encode(String path) {
        return Uri.encode(path, "/#");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    // Whether a path carries percent escapes.
    public static boolean matches(String path) {
        return path != null && path.indexOf('%') >= 0;
    }

    // The steps of a location path, such as "/6/4/2".
    public static List split(String path) {
        ArrayList steps = new ArrayList();
        for (String step : path.split("/")) {
            if (step.length() > 0) {
                steps.add(step);
            }
        }
        return steps;
    }

    public static List toList(String text) {
        return text == null ? new ArrayList() : new ArrayList(Arrays.asList(text.trim().split("\\s+")));
    }

    // A location path names at least one step from the root.
    public static boolean isValid(String path) {
        return path != null && path.startsWith("/") && !split(path).isEmpty();
    }

    // The format version of the location paths that the page view keeps.
    public static final int version = 1;
    public static final int flags = 0;

    // A link that leaves the book names a scheme of its own (http:, mailto:, ...).
    public static boolean isExternalLink(String link) {
        String scheme = Uri.parse(link).getScheme();
        return scheme != null && scheme.matches("[A-Za-z][A-Za-z0-9+.-]*");
    }

    public static boolean isCfi(String link) {
        return link != null && link.contains("epubcfi(");
    }

    public static boolean hasFragment(String link) {
        return link != null && link.indexOf('#') >= 0;
    }
}
