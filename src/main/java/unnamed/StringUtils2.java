package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util001.framework.init.BA;

public abstract class StringUtils2 {
    // Indexed by (c - kanaStart) for every character from kanaStart to kanaEnd
    public static final String[] romajiTable = {
        "", "", "", "", "", "", "", "", "", "", "", StringCipher.decode(-60, ""), "", StringCipher.decode(1855, ""),
        "", StringCipher.decode(4, ""), "", StringCipher.decode(1363, ""), "", StringCipher.decode(21, ""), "", StringCipher.decode(-7, ""),
        "", StringCipher.decode(5, ""), "", StringCipher.decode(5, ""), "", StringCipher.decode(45, ""), "", StringCipher.decode(1763, ""),
        "", StringCipher.decode(429, ""), "", StringCipher.decode(2, ""), "", "", StringCipher.decode(13, ""),
        "", StringCipher.decode(231, ""), "", StringCipher.decode(35, ""), "", "", "", "", "", "", StringCipher.decode(1701, ""), StringCipher.decode(-23, ""),
        "", StringCipher.decode(243, ""), StringCipher.decode(-35, ""), "", StringCipher.decode(2891, ""), StringCipher.decode(3, ""), "", StringCipher.decode(1421, ""), StringCipher.decode(173, ""),
        "", StringCipher.decode(84, ""), StringCipher.decode(82, ""), "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        StringCipher.decode(150, ""), "", "",
    };

    /**
     * firstSourceSymbols, secondSourceSymbols and replacementSymbols are parallel:
     * replaceKanaSymbols reads all three at the same index j.
     */
    public static final String[] firstSourceSymbols =
        { "", "", "", "", "", "", "", "", "", "" };
    public static final String[] secondSourceSymbols =
        { "", "", "", "", "", "", "", "", "", "" };
    public static final String[] replacementSymbols =
        { "", "", "", "", "", "", "", "", "", "" };
    /**
     * kanaStart and kanaEnd bound an inclusive range, U+30A1 to U+30F6, so a table index runs from
     * 0 to 0x55.
     */
    public static final char kanaStart = '\u30A1';
    public static final char kanaEnd = '\u30F6';
    /**
     * Full-width punctuation whose ASCII form is the code minus 0xFEE0, e.g. U+FF01 becomes '!'
     * (U+0021).
     */
    public static final char[] fullWidthSymbols = {
        '\uFF01','\uFF02','\uFF03','\uFF04','\uFF05','\uFF06','\uFF07','\uFF08','\uFF09','\uFF0A',
        '\uFF0B','\uFF0C','\uFF0D','\uFF0E','\uFF0F','\uFF1A','\uFF1B','\uFF1C','\uFF1D','\uFF1E',
        '\uFF1F','\uFF20','\uFF3B','\uFF3C','\uFF3D','\uFF3E','\uFF3F','\uFF40','\uFF5B','\uFF5C',
        '\uFF5D','\uFF5E'
    };

    /**
     * Lists two service names with no preselection (index -1) and no click handler on the items,
     * so the choice is read only when OK is pressed.
     */
    public static void showChoiceDialog(final BaseReaderActivity readerActivity,
                                         final ChoiceListener choiceListener) {
        ArrayList<String> choices = new ArrayList<>();
        choices.add(readerActivity.getResources().getString(R.string.service_dic01));
        choices.add(readerActivity.getResources().getString(R.string.pdf));

        CharSequence[] items = choices.toArray(new CharSequence[choices.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(readerActivity);
        builder.setSingleChoiceItems(items, -1, null);
        builder.setTitle(readerActivity.getResources().getString(R.string.service_select));
        builder.setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, new ClickActionListener3(choiceListener, (byte) 6))
            .setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Android gives a dialog's buttons only after show(), and installing a listener directly
        // on the button replaces the default handler, so OK no longer closes the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener5(dialog, readerActivity, choiceListener));
    }

    /**
     * Returns true without showing anything once the notice flag is set. Otherwise it stores the
     * flag, shows the dialog and returns false, so callers know whether the notice was already
     * shown.
     */
    public static boolean showDialogOnce(final BaseReaderActivity readerActivity,
                                          final ConfirmListener2 onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(readerActivity)
            .setMessage(readerActivity.getString(R.string.is_origin))
            .setPositiveButton(R.string.ok, new ClickActionListener3(onConfirm, (byte) 5))
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false);

        SharedPreferences prefs = readerActivity.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        boolean shown = prefs.getBoolean(PrefKeys.ORIGIN_NOTICE_SHOWN, false);
        if (shown) {
            return true;
        }

        SharedPreferences.Editor editor = readerActivity
            .getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The flag is written before show(), so the notice counts as shown even if the dialog
        // never completes. apply() saves asynchronously.
        editor.putBoolean(PrefKeys.ORIGIN_NOTICE_SHOWN, true);
        editor.apply();

        builder.show();

        return false;
    }

    /**
     * Each character takes one branch. Katakana is replaced by its table string, and full-width
     * forms map to ASCII: U+FF41 becomes 'a' (0x61), U+FF21 'A', U+FF10 '0'. Anything else is
     * copied unchanged.
     */
    public static String normalizeKana(String input) {
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        int i = 0;
        for (; i < chars.length; ++i) {
            char c = chars[i];
            if (c >= kanaStart && c <= kanaEnd) {
                sb.append(romajiTable[c - kanaStart]);
            } else if (c >= '\uFF41' && c <= '\uFF5A') {
                // 0xFEE0 is the offset from full-width forms to their ASCII counterparts
                sb.append((char) (c - 0xFEE0));
            } else if (c >= '\uFF21' && c <= '\uFF3A') {
                sb.append((char) (c - 0xFEE0));
            } else if (c >= '\uFF10' && c <= '\uFF19') {
                sb.append((char) (c - 0xFEE0));
            } else {
                boolean found = false;
                for (char fw : fullWidthSymbols) {
                    if (c == fw) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    sb.append((char) (c - 0xFEE0));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Splits text into one-character strings, so target matches only if it is exactly one
     * character. A missing target returns 0, the same as a match at the first element. A null or
     * empty target returns the element count, and null or empty text returns 0.
     */
    public static int indexOfSubstring(String text, String target) {
        if (isNullOrEmpty(text)) {
            return 0;
        }
        List<String> charList = Arrays.asList(text.split(""));
        if (!isNullOrEmpty(target)) {
            int idx = charList.indexOf(target);
            if (idx < 0) {
                idx = 0;
            }
            return idx;
        }
        return charList.size();
    }

    /**
     * Shifts hiragana U+3041 to U+3093 by 0x60 into the katakana block, e.g. U+3042 becomes
     * U+30A2. Other characters stay as they are.
     */
    public static String hiraganaToKatakana(String input) {
        StringBuilder sb = new StringBuilder(input);
        int len = sb.length(), i = 0;
        for (; i < len; ++i) {
            char c = sb.charAt(i);
            if (c >= 0x3041 && c <= 0x3093) {
                sb.setCharAt(i, (char) (c + 0x60));
            }
        }
        return sb.toString();
    }

    public static String readStream(InputStream is) throws IOException {
        // Uses the platform default charset. Every line, the last one included, is followed by
        // BA.LINE_SEPARATOR, so the original line endings are replaced.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append(BA.LINE_SEPARATOR);
            }
        } finally {
            // The finally block closes the input stream even when a read throws.
            is.close();
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String input) {
        return input == null || input.length() == 0;
    }

    public static boolean isBlank(String input) {
        // Whitespace-only input counts as blank because trim() removes it before the length test.
        return input == null || input.trim().length() == 0;
    }

    public static boolean isBlankAfterStrip(String input) {
        // True when the input is null or empty, or when nothing is left after stripPattern removes
        // its matches.
        return isNullOrEmpty(input) || isNullOrEmpty(stripPattern(input));
    }

    /**
     * True only when Long.parseLong accepts the text: "12" and "-3" pass, but "1.5", "" and values
     * beyond the long range fail.
     */
    public static boolean isLongValue(String input) {
        if (isNullOrEmpty(input)) {
            return false;
        }
        try {
            long value = Long.parseLong(input);
            return Long.MAX_VALUE >= value;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The delimiter goes only between elements: "," with {"a","b","c"} gives "a,b,c". A null array
     * gives "" and a null element appears as "null".
     */
    public static String joinWith(String delimiter, String[] parts) {
        if (null == parts) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; ++i) {
            if (0 != i) {
                sb.append(delimiter);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    public static String concatAll(String[] dirs) {
        if (null == dirs) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < dirs.length; ++i) {
            if (0 != i) {
                sb.append("");
            }
            sb.append("").append(dirs[i]).append("");
        }
        return sb.toString();
    }

    public static String replaceKanaSymbols(String input) {
        StringBuilder sb = new StringBuilder(input);
        int i = 0;
        while (i < sb.length()) {
            // current is taken before the inner loop, so every j compares the original character.
            // When several indices match, the last one's replacement stays.
            String current = "" + sb.charAt(i);
            int j = 0;
            while (j < secondSourceSymbols.length) {
                if (firstSourceSymbols[j].equals(current) || secondSourceSymbols[j].equals(current)) {
                    sb.setCharAt(i, replacementSymbols[j].charAt(0));
                }
                ++j;
            }
            ++i;
        }
        return sb.toString();
    }

    public static String stripPattern(String text) {
        String pattern = StringCipher.decode(6, "");
        // Compiles the decoded pattern on each call and returns text with its matches removed.
        Matcher m = Pattern.compile(pattern).matcher(text);
        while (m.find()) {
            text = m.replaceAll("");
        }
        return text;
    }

    public static String unescapeUnicode(String input) {
        if (null == input) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            if ('\\' == c) {
                char next = input.charAt(i + 1);
                if ('u' == next) {
                    String hex = input.substring(i + 2, i + 6);
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 5;
                } else {
                    sb.append(input.charAt(i));
                }
            } else {
                sb.append(input.charAt(i));
            }
            ++i;
        }
        return sb.toString();
    }

    public static long cachedValue = 0L;


    // The storage-mode preference keeps its number as text; an unset or unreadable value is mode 0.
    public static int parseStorageMode(String value) {
        if (!isLongValue(value)) {
            return 0;
        }
        // The narrowing cast keeps only the low 32 bits, e.g. "4294967297" gives 1.
        return (int) Long.parseLong(value);
    }

    // A preference that holds no value of its own yet.
    public static boolean isDefault(String value) {
        // Whitespace-only text also counts as holding no value.
        return isBlank(value);
    }
}
