package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

// The app's stored settings and states: the preference files, their keys, and the reads and writes on them.
public final class PrefKeys {
    public static final String APP_PREFS = "app";
    public static final String ACCOUNT_PREFS = "account";
    public static final String SESSION_PREFS = "session";
    public static final String CONSENT_PREFS = "consent";
    public static final String FLAGS_PREFS = "flags";
    public static final String CACHE_PREFS = "cache";
    public static final String WARNING_PREFS = "warning";
    public static final String CONFIRM_PREFS = "confirm";
    public static final String SYNC_PREFS = "sync";
    public static final String SYNC_OPTION_PREFS = "sync_option";
    public static final String REDIRECT_PREFS = "redirect";
    public static final String NOTICE_PREFS = "notice";
    public static final String PENDING_PREFS = "pending";
    public static final String COOKIE_PREFS = "cookies";

    public static final String ACCOUNT_KEY = "account_id";
    public static final String SESSION_TOKEN = "session_token";
    public static final String KEY_SESSION = SESSION_TOKEN;
    public static final String CONSENT_ACCEPTED = "consent_accepted";
    public static final String FLAG_HANDLED = "flag_handled";
    public static final String WARNING_DISMISSED = "warning_dismissed";
    public static final String CONFIRM_ENABLED = "confirm_enabled";
    public static final String SYNC_ENABLED = "sync_enabled";
    public static final String SYNC_OPTION_KEY = "sync_option";
    public static final String REDIRECT_ENABLED = "redirect_enabled";
    public static final String NOTICE_SHOWN = "notice_shown";
    public static final String PENDING_KEY = "pending";
    public static final String KEY_LAST_SHOWN_AT = "last_shown_at";
    public static final String KEY_COOKIES = "cookie_string";

    public static final String consentPrefsName = CONSENT_PREFS;
    public static final String consentAnsweredKey = "consent_answered";
    public static final String consentGrantedKey = "consent_granted";

    static final String KEY_LOGGED_IN = "logged_in";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_REFRESH_TOKEN = "refresh_token";
    static final String KEY_PUSH_TOKEN = "push_token";
    static final String KEY_STARTUP = "startup";
    static final String KEY_FIRST_LAUNCH = "first_launch";
    static final String KEY_INSTALLED = "installed";
    static final String KEY_INSTALL_REFERRER = "install_referrer";
    static final String KEY_BACKGROUND = "background";
    static final String KEY_LAST_ACTIVITY = "last_activity";
    static final String KEY_LAUNCHING_ACTIVITY = "launching_activity";
    static final String KEY_BADGE_COUNT = "badge_count";
    static final String KEY_WARNING_SUPPRESSED = "warning_suppressed";
    static final String KEY_CONFIRM_SKIPPED = "confirm_skipped";
    static final String KEY_SYNC_ALLOWED = "sync_allowed";
    static final String KEY_SCREEN_SLEEP = "screen_sleep";
    static final String KEY_THEME = "theme";
    static final String KEY_APPEND_TEXT = "append_text";

    public static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    // Account and session

    public static String getAccountId(Context context) {
        return prefs(context, ACCOUNT_PREFS).getString(ACCOUNT_KEY, null);
    }

    public static void setAccountId(Context context, String accountId) {
        putString(context, ACCOUNT_PREFS, ACCOUNT_KEY, accountId);
    }

    public static boolean hasAccount(Context context) {
        String accountId = getAccountId(context);
        return accountId != null && accountId.length() > 0;
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context, ACCOUNT_PREFS).getBoolean(KEY_LOGGED_IN, false);
    }

    public static boolean getLoggedInFlag(Context context) {
        return isLoggedIn(context);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        putBoolean(context, ACCOUNT_PREFS, KEY_LOGGED_IN, loggedIn);
    }

    public static void setLoginStatus(Context context, Object status) {
        setLoggedIn(context, status != null);
    }

    public static String getUserId(Context context) {
        return prefs(context, ACCOUNT_PREFS).getString(KEY_USER_ID, null);
    }

    public static String getAnalyticsUserId(Context context) {
        return getUserId(context);
    }

    public static void setUserId(Context context, String userId) {
        putString(context, ACCOUNT_PREFS, KEY_USER_ID, userId);
    }

    public static void setAccessToken(Context context, String token) {
        putString(context, SESSION_PREFS, SESSION_TOKEN, token);
    }

    public static void setRefreshToken(Context context, String token) {
        putString(context, SESSION_PREFS, KEY_REFRESH_TOKEN, token);
    }

    public static boolean hasSession(Context context) {
        String token = prefs(context, SESSION_PREFS).getString(SESSION_TOKEN, null);
        return token != null && token.length() > 0;
    }

    // The push messaging token that identifies this installation

    public static String getToken(Context context) {
        return prefs(context, APP_PREFS).getString(KEY_PUSH_TOKEN, null);
    }

    public static String getAppId(Context context) {
        return getToken(context);
    }

    public static String getStoredToken(Context context) {
        return getToken(context);
    }

    public static void saveToken(Context context, String token) {
        putString(context, APP_PREFS, KEY_PUSH_TOKEN, token);
    }

    // Start-up states

    public static void setStartupFlag(Context context, Boolean value) {
        putBoolean(context, APP_PREFS, KEY_STARTUP, value.booleanValue());
    }

    public static void setFlag(Context context, boolean value) {
        putBoolean(context, APP_PREFS, KEY_FIRST_LAUNCH, value);
    }

    public static boolean isFlagSet(Context context) {
        return prefs(context, APP_PREFS).getBoolean(KEY_FIRST_LAUNCH, false);
    }

    public static void saveInstallFlag(Context context, boolean value) {
        putBoolean(context, APP_PREFS, KEY_INSTALLED, value);
    }

    public static void setInstallReferrer(Context context, String referrer) {
        putString(context, APP_PREFS, KEY_INSTALL_REFERRER, referrer);
    }

    public static void setBackground(Context context, Boolean value) {
        putBoolean(context, APP_PREFS, KEY_BACKGROUND, value.booleanValue());
    }

    public static void saveLastActivity(Context context, String activityName) {
        putString(context, APP_PREFS, KEY_LAST_ACTIVITY, activityName);
    }

    public static String getSavedActivityName(Context context) {
        return prefs(context, APP_PREFS).getString(KEY_LAST_ACTIVITY, null);
    }

    public static String getLaunchingActivity(Context context) {
        return prefs(context, APP_PREFS).getString(KEY_LAUNCHING_ACTIVITY, null);
    }

    public static void clearLaunchingActivity(Context context) {
        prefs(context, APP_PREFS).edit().remove(KEY_LAUNCHING_ACTIVITY).apply();
    }

    // A link or a notification opens its own screen: the screen left last is not restored.
    public static void openNextScreen(Context context) {
        prefs(context, APP_PREFS).edit().remove(KEY_LAST_ACTIVITY).remove(KEY_LAUNCHING_ACTIVITY).apply();
    }

    // A file or a link handed in from outside opens on top of the first screen.
    public static void prepareExternalOpen(Context context) {
        openNextScreen(context);
    }

    // Cookies of the store's web pages, kept across runs

    public static HashMap<String, String> loadCookies(Context context) {
        HashMap<String, String> cookies = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs(context, COOKIE_PREFS).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                cookies.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return cookies;
    }

    public static String loadCookieKey(Context context) {
        return prefs(context, APP_PREFS).getString(KEY_COOKIES, null);
    }

    // Screens

    public static int getBadgeCount(Context context) {
        return prefs(context, APP_PREFS).getInt(KEY_BADGE_COUNT, 0);
    }

    public static boolean isWarningSuppressed(Context context) {
        return prefs(context, WARNING_PREFS).getBoolean(KEY_WARNING_SUPPRESSED, false);
    }

    public static boolean isConfirmSkipped(Context context) {
        return prefs(context, CONFIRM_PREFS).getBoolean(KEY_CONFIRM_SKIPPED, false);
    }

    public static boolean isSyncEnabled(Context context) {
        return prefs(context, SYNC_PREFS).getBoolean(SYNC_ENABLED, false);
    }

    public static boolean isSyncAllowed(Context context) {
        return prefs(context, SYNC_OPTION_PREFS).getBoolean(KEY_SYNC_ALLOWED, true);
    }

    public static boolean allowsScreenSleep(Context context) {
        return prefs(context, APP_PREFS).getBoolean(KEY_SCREEN_SLEEP, true);
    }

    // Keeps the screen on while the reader asks for it.
    public static void applyScreenSettings(Activity activity) {
        if (allowsScreenSleep(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static ThemeType getThemeType(Context context) {
        int stored = prefs(context, APP_PREFS).getInt(KEY_THEME, 0);
        ThemeType[] values = ThemeType.values();
        return stored >= 0 && stored < values.length ? values[stored] : ThemeType.SYSTEM;
    }

    public static ThemeType getThemeSetting(Context context) {
        return getThemeType(context);
    }

    public static boolean isDarkTheme(Context context) {
        return getThemeType(context) == ThemeType.DARK;
    }

    public static String load(Context context) {
        return prefs(context, APP_PREFS).getString(KEY_APPEND_TEXT, "");
    }
}
