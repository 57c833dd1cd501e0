/*
 * Every setting in the main file goes through the private prefs helper, which opens the
 * "app_settings" file. Getters fall back to a fixed default when a key is absent, and setters
 * write with apply. Some values are kept elsewhere: the update count and the pending-sync flag
 * each have their own file, the user id and theme come from PrefKeys, and the user type comes from
 * FeatureFlags. So clearing the main file leaves those values as they are. No method reads or
 * keeps anything across calls except what the preference files hold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// The app's own settings, kept in the shared preferences: account, sync, launcher, reading and store flags.
public final class AppSettings {
    /**
     * Every member is static, so this single instance holds no state. value refers to the same
     * object.
     */
    public static final AppSettings INSTANCE = new AppSettings();
    public static final AppSettings value = INSTANCE;

    /**
     * LOG_TAG repeats TAG, and the three file-name fields below all hold the same name. Only
     * PREFS_NAME is read by prefs.
     */
    public static final String TAG = "AppSettings";
    public static final String LOG_TAG = TAG;
    public static final String PREFS_NAME = "app_settings";
    public static final String PREFERENCE_NAME = PREFS_NAME;
    public static final String prefsName = PREFS_NAME;
    /**
     * The key that saveSessionCookie writes the session cookie under.
     */
    public static final String savedCookiesKey = "saved_cookies";
    public static final String KEY_PENDING_PURCHASE = "pending_purchase";
    public static final String KEY_PENDING_RECEIPT = "pending_receipt";
    public static final String KEY_FIRST_LOGIN = "first_login";
    /**
     * These two names are kept apart from the main file: the update count lives in a file and key
     * of its own, so clearing getLocalPrefs leaves it alone.
     */
    public static final String UPDATE_COUNT_PREFS = "update_count";
    public static final String UPDATE_COUNT_KEY = "update_count";
    public static final String PURGE_PREFS = "purge";
    public static final String PURGE_PENDING_KEY = "purge_pending";
    /**
     * The pending-sync flag also lives in a file of its own, so it too survives a clear of the
     * main file.
     */
    public static final String SYNC_PREFS = "sync";
    public static final String SYNC_PENDING_KEY = "sync_pending";

    // The night mode the user chose; AppHelper maps it, in this order, to the platform's modes.
    public enum NightMode { SYSTEM, OFF, ON }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The platform caches the SharedPreferences object per name,
     * so calling this on every access reopens nothing.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    /**
     * apply changes the in-memory map at once and writes to disk in the background. A read right
     * after sees the new value, but a failed disk write is never reported.
     */
    private static void putBoolean(Context context, String key, boolean on) {
        prefs(context).edit().putBoolean(key, on).apply();
    }

    /**
     * Passing a null text is the same as removing the key. That is how resetAppState's null
     * arguments make getUserName return its default "" and getAccountToken return null.
     */
    private static void putString(Context context, String key, String text) {
        prefs(context).edit().putString(key, text).apply();
    }

    public static SharedPreferences getLocalPrefs(Context context) {
        return prefs(context);
    }

    public static SharedPreferences of(Context context) {
        return prefs(context);
    }

    public static SharedPreferences getSettings(Context context) {
        return prefs(context);
    }

    /**
     * The stored text must be a BookStatus constant's name, and ALL is used when none is stored.
     * Any other stored text makes valueOf throw IllegalArgumentException.
     */
    public static BookStatus getSortOrder(Context context) {
        return BookStatus.valueOf(prefs(context).getString("sort_order", BookStatus.ALL.name()));
    }

    // The book list's sync was refused (AppActionHandler.handleClose): its twins' prepareReload.
    public static void resetListState(Context context) {
        prepareReload(context);
    }

    // A reload starts the sync from scratch.
    public static void prepareReload(Context context) {
        // Both keys go in one edit, after which getSyncCursor gives null and getSyncTime gives 0.
        // The sync token is kept.
        prefs(context).edit().remove("sync_cursor").remove("sync_time").apply();
    }

    public static boolean isPurchased(Context context) {
        return prefs(context).getBoolean("purchased", false);
    }

    public static void onPaymentError(Context context) {
        // The pending purchase and its receipt are dropped together, so neither is left without
        // the other.
        prefs(context).edit().remove(KEY_PENDING_PURCHASE).remove(KEY_PENDING_RECEIPT).apply();
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean("logged_in", false);
    }

    public static boolean isLoggedOut(Context context) {
        return prefs(context).getBoolean("logged_out", false);
    }

    public static void updateLoginState(Context context, boolean loggedIn) {
        // Both flags are written in one edit and are always opposite once set. Before the first
        // call both are absent, so isLoggedIn and isLoggedOut are both false on a fresh install.
        prefs(context).edit().putBoolean("logged_in", loggedIn).putBoolean("logged_out", !loggedIn).apply();
    }

    public static void updateSessionState(Context context, boolean active) {
        putBoolean(context, "session_active", active);
    }

    public static boolean hasLoginInfo(Context context) {
        // Either a non-empty stored name or an id other than -1 counts. For example, after
        // resetAppState the name is gone and reads as "", so the result rests on the id alone.
        return !TextUtils.isEmpty(getUserName(context)) || getUserId(context) != -1;
    }

    public static boolean isMember(Context context) {
        return prefs(context).getBoolean("member", false);
    }

    /**
     * Read from PrefKeys' selection, not from this file.
     */
    public static int getUserId(Context context) {
        return PrefKeys.getSelectedId(context);
    }

    public static int getUserType(Context context) {
        return FeatureFlags.getStatus(context);
    }

    public static String getAccountId(Context context) {
        return prefs(context).getString("account_id", null);
    }

    // The login type that the store login's end keeps (setLoginType).
    public static String getAccountType(Context context) {
        return prefs(context).getString("login_type", "");
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("user_name", "");
    }

    public static void setUserName(Context context, String name) {
        putString(context, "user_name", name);
    }

    public static void setUserMail(Context context, String mail) {
        putString(context, "user_mail", mail);
    }

    public static void setUserNickname(Context context, String nickname) {
        putString(context, "user_nickname", nickname);
    }

    public static void setUserImage(Context context, String image) {
        putString(context, "user_image", image);
    }

    /**
     * Stored as the enum constant's name, which getAccountType returns as text. A null type throws
     * from name().
     */
    public static void setLoginType(Context context, BookStatus type) {
        putString(context, "login_type", type.name());
    }

    public static void saveToken(Context context, String token) {
        putString(context, "token", token);
    }

    public static String getAccountToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static void saveSessionCookie(Context context, String cookie) {
        putString(context, savedCookiesKey, cookie);
    }

    public static String getPassword(Context context) {
        return prefs(context).getString("password", "");
    }

    public static String getPasscode(Context context) {
        return prefs(context).getString("passcode", "");
    }

    public static void setPasscode(Context context, String passcode) {
        putString(context, "passcode", passcode);
    }

    public static void clearPasscode(Context context) {
        prefs(context).edit().remove("passcode").apply();
    }

    // Turning safe search off forgets its passcode.
    public static void refresh(Context context) {
        clearPasscode(context);
    }

    public static void setSafeSearch(Context context, boolean on) {
        putBoolean(context, "safe_search", on);
    }

    public static void setSafeSearchEnabled(Context context, boolean on) {
        setSafeSearch(context, on);
    }

    public static boolean isRestrictedMode(Context context) {
        return prefs(context).getBoolean("safe_search", false);
    }

    public static boolean isPermissionGranted(Context context, byte code) {
        // The key is built from the code, so code 3 reads "permission_3" and code -2 reads
        // "permission_-2". A code never set counts as granted.
        return prefs(context).getBoolean("permission_" + code, true);
    }

    public static void setPermissionGranted(Context context, byte code, boolean granted) {
        putBoolean(context, "permission_" + code, granted);
    }

    public static boolean isBadgeVisible(Context context, int code) {
        // Badges show by default; only an explicit false hides the badge for that code.
        return prefs(context).getBoolean("badge_" + code, true);
    }

    public static void setBadgeVisible(Context context, int code, boolean visible) {
        putBoolean(context, "badge_" + code, visible);
    }

    public static boolean isReservationDownloadEnabled(Context context) {
        return prefs(context).getBoolean("reservation_download", false);
    }

    public static void setReservationDownloadEnabled(Context context, boolean on) {
        putBoolean(context, "reservation_download", on);
    }

    public static boolean isReadingSwitchOn(Context context) {
        return prefs(context).getBoolean("reading_switch", false);
    }

    public static boolean isKeepScreenOn(Context context) {
        return prefs(context).getBoolean("keep_screen_on", false);
    }

    public static NightMode getNightModeSetting(Context context) {
        // The mapping goes by position: PrefKeys' theme ordinal 0, 1 or 2 picks SYSTEM, OFF or ON.
        // For example, a theme type at ordinal 2 gives ON.
        return NightMode.values()[PrefKeys.getThemeType(context).ordinal()];
    }

    public static String getStorageDir(Context context) {
        // When no folder is stored, the default is the app's internal files directory, worked out
        // on each call.
        return prefs(context).getString("storage_dir", context.getFilesDir().getAbsolutePath());
    }

    public static boolean isDrmActivated(Context context) {
        return prefs(context).getBoolean("drm_activated", false);
    }

    public static String getLastVersion(Context context) {
        return prefs(context).getString("last_version", null);
    }

    public static void saveLastVersion(Context context, String version) {
        putString(context, "last_version", version);
    }

    public static void setUpdatePending(Context context, boolean pending) {
        putBoolean(context, "update_pending", pending);
    }

    public static boolean isUpdateChange(Context context) {
        return prefs(context).getBoolean("update_change", false);
    }

    public static void setUpdateChange(Context context, boolean changed) {
        putBoolean(context, "update_change", changed);
    }

    public static void setUpdateCount(Context context, int count) {
        // Written to the update-count file, not the main one, so getLocalPrefs never sees this
        // value.
        context.getSharedPreferences(UPDATE_COUNT_PREFS, 0).edit().putInt(UPDATE_COUNT_KEY, count).apply();
    }

    public static void setViewMode(Context context, Enum<?> mode) {
        // Stored by constant name, so any enum is accepted. Reading it back needs the matching
        // enum's valueOf.
        putString(context, "view_mode", mode.name());
    }

    public static void setViewPagerMode(Context context, boolean on) {
        putBoolean(context, "view_pager_mode", on);
    }

    public static void setCurrentScreen(Context context, int screen) {
        prefs(context).edit().putInt("current_screen", screen).apply();
    }

    public static void setLauncherMode(Context context, Enum<?> mode) {
        putString(context, "launcher_mode", mode.name());
    }

    public static int getLauncherOwnerId(Context context) {
        // Gives -1 when no launcher owner has been stored.
        return prefs(context).getInt("launcher_owner_id", -1);
    }

    public static void setLaunched(Context context, Boolean launched) {
        // The Boolean is unboxed for putBoolean, so null throws NullPointerException.
        putBoolean(context, "launched", launched);
    }

    public static void setUnreadIconVisible(Context context, boolean visible) {
        putBoolean(context, "unread_icon_visible", visible);
    }

    public static void setFinishIconVisible(Context context, boolean visible) {
        putBoolean(context, "finish_icon_visible", visible);
    }

    // The shelves changed since the last content sync: the pending sync's flag (setSyncNeeded).
    public static void setShelfEdited(Context context, boolean edited) {
        setSyncNeeded(context, edited);
    }

    public static void setFlag(Context context, boolean on) {
        putBoolean(context, "flag", on);
    }

    public static boolean isEnabled(Context context) {
        // Unlike most flags here, this one is on until it is turned off.
        return prefs(context).getBoolean("enabled", true);
    }

    public static void setEnabled(Context context, boolean on) {
        putBoolean(context, "enabled", on);
    }

    public static boolean isSyncEnabled(Context context) {
        return prefs(context).getBoolean("sync_enabled", false);
    }

    public static void setSyncEnabled(Context context, boolean on) {
        putBoolean(context, "sync_enabled", on);
    }

    public static boolean isSyncNeeded(Context context) {
        // Read from the sync file, which setShelfEdited also writes through setSyncNeeded.
        return context.getSharedPreferences(SYNC_PREFS, 0).getBoolean(SYNC_PENDING_KEY, false);
    }

    public static void setSyncNeeded(Context context, boolean needed) {
        context.getSharedPreferences(SYNC_PREFS, 0).edit().putBoolean(SYNC_PENDING_KEY, needed).apply();
    }

    public static void setResyncRequired(Context context, boolean required) {
        putBoolean(context, "resync_required", required);
    }

    public static void setSyncToken(Context context, String token) {
        putString(context, "sync_token", token);
    }

    public static void setSyncCursor(Context context, String cursor) {
        putString(context, "sync_cursor", cursor);
    }

    public static void setSyncTime(Context context, long time) {
        // A long, so it must be read back with getLong, as getSyncTime does. A read of another
        // type fails with ClassCastException.
        prefs(context).edit().putLong("sync_time", time).apply();
    }

    // What the account's list sync (BookmarkSyncer) sends to be answered with the changes since its last run.
    public static String getSyncToken(Context context) {
        // Null before the first sync, and after resetAppState writes null to it.
        return prefs(context).getString("sync_token", null);
    }

    public static String getSyncCursor(Context context) {
        return prefs(context).getString("sync_cursor", null);
    }

    public static long getSyncTime(Context context) {
        return prefs(context).getLong("sync_time", 0L);
    }

    // The debug menu's logging switch, in the preference file that it is handed (DebugMenuViewModel's
    // enableDebugLogging sets it, disableDebugLogging clears it).
    public static void setSettingEnabled(SharedPreferences preferences, boolean on) {
        // Writes into whichever file the caller hands over, not into app_settings.
        preferences.edit().putBoolean("debug_logging", on).apply();
    }

    // The debug menu's second switch that turning its logging off clears (DebugMenuViewModel.disableDebugLogging), in
    // the same preference file.
    public static void setFeatureEnabled(SharedPreferences preferences, boolean on) {
        preferences.edit().putBoolean("debug_feature", on).apply();
    }

    // The text kept beside the debug menu's switch (FlowHandler.getLabel: the menu shows it, and the switch's status is
    // reported only when there is one). Its key is hidden in the code.
    public static String describe(Context context) {
        return prefs(context).getString("", "");
    }
}
