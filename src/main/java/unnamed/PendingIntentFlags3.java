/*
 * Chooses the PendingIntent immutability flag once, when the class is loaded.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags3 {
    public static final int IMMUTABLE_FLAG;

    static {
        int flag;
        if (Build.VERSION.SDK_INT < 31) {
            flag = 0;
        } else {
            // 33554432 is PendingIntent.FLAG_IMMUTABLE (0x02000000), which exists from API 31
            // onward.
            flag = 33554432;
        }
        IMMUTABLE_FLAG = flag;
    }
}
