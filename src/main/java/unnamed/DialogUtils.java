package unnamed;

import android.os.AsyncTask;

/** The bookshelf design task that runs now, so that a screen that closes can stop it. */
public final class DialogUtils {
    public static boolean running;
    public static AsyncTask currentTask;
}
