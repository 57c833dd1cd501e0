/*
 * Class loader that returns ReplacementMessenger when asked for one named messenger-compat class
 * and delegates every other name to the normal ClassLoader lookup.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class MessengerClassLoader extends ClassLoader {
    @Override
    public final Class loadClass(String className, boolean resolve) throws ClassNotFoundException {
        boolean isMessengerCompat = Objects.equals(className, "com.google.android.gms.iid.MessengerCompat");
        if (!isMessengerCompat) {
            return super.loadClass(className, resolve);
        }

        // Level 3 is Log.DEBUG, so the note is written only when debug logging is enabled for this
        // tag.
        boolean loggable = Log.isLoggable("CloudMessengerCompat", 3);
        if (loggable) {
            Log.d("CloudMessengerCompat", "Using renamed FirebaseIidMessengerCompat class");
        }
        return ReplacementMessenger.class;
    }
}
