package unnamed;

import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Objects;

// Text helpers: emptiness checks, joining, and the kana folding that the searches use.
public final class KanaTextUtils {
    // Time of the last accepted tap of a button that must not run twice in a row.
    public static long cachedValue;
    public static String[] romajiTable = new String[0];

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    // Blank also when only ideographic (full-width) spaces remain.
    public static boolean isBlankAfterStrip(String s) {
        return s == null || s.replace('\u3000', ' ').trim().length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static void check(String s) {
        Objects.requireNonNull(s);
    }

    public static boolean isLongValue(String s) {
        if (s == null) {
            return false;
        }
        try {
            Long.parseLong(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String hiraganaToKatakana(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append(c >= '\u3041' && c <= '\u3096' ? (char) (c + 0x60) : c);
        }
        return sb.toString();
    }

    // Full-width letters and digits and half-width kana to their usual forms, hiragana to katakana.
    public static String normalizeKana(String s) {
        return hiraganaToKatakana(Normalizer.normalize(s, Normalizer.Form.NFKC));
    }

    // Drops the spaces and the separators that titles and readings write in different ways.
    public static String replaceKanaSymbols(String s) {
        return s.replaceAll("[\\s\u30fb\u30fc\uff65\\-]", "");
    }

    public static String stripPattern(String s) {
        return s.replace('\u3000', ' ').trim();
    }

    public static String replace(String s, String target, String replacement) {
        if (s == null || target.isEmpty()) {
            return s;
        }
        return s.replace(target, replacement);
    }

    public static String joinWith(String separator, String[] parts) {
        return TextUtils.join(separator, parts);
    }

    public static String join(String separator, String[] parts) {
        return TextUtils.join(separator, parts);
    }

    public static String concatAll(String[] parts) {
        return TextUtils.join(",", parts);
    }

    public static String k(String[] parts) {
        return concatAll(parts);
    }

    // Turns \\uXXXX escapes into their characters.
    public static String unescapeUnicode(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '\\' && i + 6 <= s.length() && s.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException e) {
                    // not an escape: keep the text as it is
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
