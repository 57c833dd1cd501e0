/*
 * Logging helper with a fixed tag and a bracketed prefix. The constructor checks the tag length
 * and records the lowest level Log reports as loggable; debug then writes only when that level is
 * DEBUG or lower.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class FileInfo {
    public String prefix;
    public int loggableLevel;
    public String tag;

    public FileInfo(String str, String... strArr) {
        String str2;
        int length = strArr.length;
        if (length == 0) {
            str2 = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String str3 = strArr[i];
                // A comma goes in only once something follows the opening bracket, so ("x","y")
                // gives "[x,y] " but ("","y") gives "[y] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(str3);
            }
            sb.append("] ");
            str2 = sb.toString();
        }
        this.prefix = str2;
        this.tag = str;
        Object[] formatArgs = new Object[]{str, 23};
        // Tags longer than 23 characters are rejected with IllegalArgumentException.
        if (str.length() <= 23) {
            // Levels 2 to 7 run from VERBOSE to ASSERT; the first one that is loggable is stored.
            for (int i2 = 2; i2 <= 7; i2++) {
                if (Log.isLoggable(this.tag, i2)) {
                    this.loggableLevel = i2;
                    return;
                }
            }
            // No level from VERBOSE to ASSERT is loggable for this tag.
            this.loggableLevel = 8;
            return;
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
    }

    /**
     * Leaves prefix, tag and loggableLevel at their default values.
     */
    public FileInfo() {
    }

    public final void debug(String str, Object... args) {
        if (this.loggableLevel <= 3) {
            String str2 = this.tag;
            // The message is formatted only when arguments are given, so a message with a bare '%'
            // and no arguments is logged as it is.
            if (args.length > 0) {
                str = String.format(Locale.US, str, args);
            }
            String concat = this.prefix.concat(str);
            Log.d(str2, concat);
        }
    }
}
