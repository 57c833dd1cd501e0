package unnamed;

import android.text.TextUtils;

import java.util.Objects;

// StringUtils2 under the name most of its users write (its kana folding, joins, emptiness checks and cachedValue are
// StringUtils2's), with the text helpers that StringUtils2 has not.
public final class KanaTextUtils extends StringUtils2 {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static void check(String s) {
        Objects.requireNonNull(s);
    }

    public static String replace(String s, String target, String replacement) {
        if (s == null || target.isEmpty()) {
            return s;
        }
        return s.replace(target, replacement);
    }

    public static String join(String separator, String[] parts) {
        return TextUtils.join(separator, parts);
    }
}
