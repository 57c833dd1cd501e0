/*
 * Computes once, at class load, the flag to combine into PendingIntent requests for a mutable
 * intent: FLAG_MUTABLE on API 31 (S) and newer, zero before that.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags2
{
    public static final int MUTABLE_FLAGS;
    
    static {
        final int sdkInt = Build.VERSION.SDK_INT;
        int flagMutable;
        if (sdkInt >= Build.VERSION_CODES.S) {
            flagMutable = PendingIntent.FLAG_MUTABLE;
        }
        else {
            // Older releases have no FLAG_MUTABLE, and their PendingIntents are mutable by
            // default.
            flagMutable = 0;
        }
        MUTABLE_FLAGS = flagMutable;
    }
}
