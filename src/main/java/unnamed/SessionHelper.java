package unnamed;

import android.content.Context;

// Whether the session of an additional login is the active one (NotificationSettingCallback: set when the login
// that the bookshelf refresh signed in goes on to the book list, cleared when it only closes the login screen);
// kept in the app's preferences. BookshelfViewPagerActivity.handleIntentUri reads it.
public final class SessionHelper {
    public static void setActive(Context context, boolean active) {
        context.getSharedPreferences("session_helper", 0).edit().putBoolean("active", active).apply();
    }

    public static boolean isLoggedIn(Context context) {
        return context.getSharedPreferences("session_helper", 0).getBoolean("active", false);
    }
}
