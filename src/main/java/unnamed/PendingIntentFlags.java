package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flag for {@link PendingIntent} creation
 *
 * <p>
 *     On versions older than {@link Build.VERSION_CODES#S} the flag is zero (0),
 *     and otherwise the flag is {@link PendingIntent#FLAG_MUTABLE}
 */
public abstract class PendingIntentFlags {

    public static final int mutableFlag;

    static {
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            flag = 0;
        }
        mutableFlag = flag;
    }
}
