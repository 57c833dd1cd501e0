/*
 * Names the app's preference files and keys, and reads and writes single entries in them through
 * prefs, which opens a file by name in private mode. Most setters edit one entry and apply, so the
 * next read in the same process sees the new value at once, while the disk write happens later.
 * Many methods are second names for one entry, so a write under one name is what another name
 * reads (auto_sync_flag, rental_enabled, last_book_id, the account id). Some members delegate to
 * AppSettings. A few do no preference work at all: the network check, the storage permission state
 * and the cache-folder cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Map;

// The app's stored settings and states: the preference files, their keys, and the reads and writes on them.
public final class PrefKeys {
    /**
     * File names passed to prefs. Each distinct text is its own preference file, so two constants
     * with the same text reach one file. These are compile-time constants that Java copies into
     * each caller at build time. Changing one means rebuilding its callers, and an installed app
     * then reads a new, empty file while the old values stay under the old name.
     */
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

    /**
     * Key names inside those files. A key has meaning only together with its file: the same key in
     * two files holds two separate values.
     */
    public static final String ACCOUNT_KEY = "account_id";
    public static final String SESSION_TOKEN = "session_token";
    /**
     * This has the same text as SESSION_TOKEN. Reading KEY_SESSION from SESSION_PREFS gives the
     * token that setAccessToken writes and clearSession removes.
     */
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

    /**
     * This is the consent file under a second name, so writes through either constant land in one
     * file.
     */
    public static final String consentPrefsName = CONSENT_PREFS;
    public static final String consentAnsweredKey = "consent_answered";
    public static final String consentGrantedKey = "consent_granted";

    /**
     * PREFS_NAME, prefsName and PREFERENCES_NAME spell one file name, while PREF_NAME, PREFS_FILE,
     * PREF_FILE and PREFS_FILE_NAME are separate files. setFlag and isFlagSet use PREFS_NAME and
     * setHintShown uses prefsName, so those entries sit side by side in one file.
     */
    public static final String PREFS_NAME = "prefs_name";
    public static final String prefsName = "prefs_name";
    public static final String PREF_NAME = "pref_name";
    public static final String FLAG_KEY = "flag_key";
    public static final String PREFS_FILE = "prefs_file";
    public static final String PREF_FILE = "pref_file";
    public static final String KEY_LAST_OPEN_BOOK_ID = "key_last_open_book_id";
    public static final String LAST_OPEN_PREFS = "last_open_prefs";
    public static final String KEY_SHOWN_COUNT = "key_shown_count";
    public static final String KEY_PREFIX = "key_prefix";
    public static final String PREFERENCES_NAME = PREFS_NAME;
    public static final String SAVED_VALUE = "saved_value";
    public static final String KEY_ENABLED = "key_enabled";
    public static final String SYNC_TOKEN = "sync_token";
    public static final String KEY_PERMISSION_ASKED = "key_permission_asked";
    public static final String PERMISSION_PREFS = "permission_prefs";
    public static final String STATE_KEY = "state_key";
    public static final String sessionCountKey = "session_count_key";
    public static final String ORIGIN_NOTICE_SHOWN = "origin_notice_shown";
    /**
     * prefix and PREFIX have the same text, as do defaultKey and DEFAULT_KEY further down. Either
     * name stands for the other.
     */
    public static final String prefix = "prefix";
    public static final String KEY_STORAGE_UUID = "key_storage_uuid";
    public static final String loadedKey = "loaded_key";
    public static final String loadStatePrefs = "load_state_prefs";
    public static final String KEY_BOOK_ID = "key_book_id";
    public static final String loginPrefsName = "login_prefs_name";
    public static final String loginIdKey = "login_id_key";
    public static final String appPrefsName = "app_prefs_name";
    public static final String loginTokenKey = "login_token_key";
    public static final String trackingEnabledKey = "tracking_enabled_key";
    public static final String trackingPrefsName = "tracking_prefs_name";
    public static final String documentIdKey = "document_id_key";
    public static final String chunkSizeKey = "chunk_size_key";
    public static final String settingsName = "settings_name";
    public static final String KEY_SHOW_MIGRATION = "key_show_migration";
    public static final String KEY_LAST_SHOWN = "key_last_shown";
    public static final String defaultKey = "default_key";
    public static final String KEY_SHELF_MODE = "key_shelf_mode";
    public static final String KEY_POST_SIZE_LIMIT = "key_post_size_limit";
    public static final String PREFS_LIMITS = "prefs_limits";
    public static final String READER_PREFS = "reader_prefs";
    public static final String KEY_SOURCE = "key_source";
    public static final String KEY_STORAGE_MODE = "key_storage_mode";
    public static final String STORAGE_PREFS = "storage_prefs";
    public static final String KEY_TRACKING_CONSENT = "key_tracking_consent";
    public static final String TRACKING_PREF_NAME = "tracking_pref_name";
    public static final String KEY_HELPER_SHOWN = "key_helper_shown";
    public static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height_key";
    public static final String DOWNLOAD_CHECK_KEY = "download_check_key";
    public static final String DOWNLOAD_CHECK_PREFS = "download_check_prefs";
    public static final String SYNC_POINT_PREFS = "sync_point_prefs";
    public static final String SYNC_POINT_ENABLED_KEY = "sync_point_enabled_key";
    public static final String SYNC_POINT_KEY = "sync_point_key";
    public static final String KEY_TRACKING_ALLOWED = "key_tracking_allowed";
    public static final String hintShownKey = "hint_shown_key";
    public static final String PREF_KEY = "pref_key";
    public static final String KEY_CONFIRM_EXIT = "key_confirm_exit";
    public static final String KEY_PROMPT = "key_prompt";
    public static final String lastSentTimeKey = "last_sent_time_key";
    public static final String SHOW_DIALOG_KEY = "show_dialog_key";
    public static final String BASE_KEY = "base_key";
    public static final String KEY_CONFIRM_MOVE = "key_confirm_move";
    public static final String SHOW_PERMISSION_DIALOG = "show_permission_dialog";
    public static final String intKey = "int_key";
    /**
     * The boolean and byte constants here (currentFlag, isFirstRun, STATE_FLAG, NEXT_STATE) are
     * fixed at build time and copied into callers. They never change at run time and are read from
     * no file.
     */
    public static final boolean currentFlag = false;
    public static final String STORED_VALUE_KEY = "stored_value_key";
    public static final String FILE_NAME = "file_name";
    public static final String KEY_LOCATION = "key_location";
    public static final String KEY_SHOW_PROGRESS = "key_show_progress";
    // the ids still to check (BookRemovalAction writes back what BookImporter.startSync reads)
    public static final String SAVED_IDS_KEY = SAVED_VALUE;
    /**
     * KEY_SHOWN has KEY_HELPER_SHOWN's text and KEY_SHOW_CONFIRM has KEY_CONFIRM_MOVE's. A flag
     * written under one name is read back under the other within the same file.
     */
    public static final String KEY_SHOWN = KEY_HELPER_SHOWN;
    public static final String PREF_KEY_VERSION = "pref_key_version";
    public static final boolean isFirstRun = false;
    public static final String LAST_SYNC_TIME = "last_sync_time";
    public static final String PREFS_FILE_NAME = "prefs_file_name";
    public static final String LAST_PAGE_URI = "last_page_uri";
    public static final String PREFIX = "prefix";
    public static final String KEY_STATE = "key_state";
    public static final String KEY_STACK_TRACE = "key_stack_trace";
    public static final String KEY_APP_ID = "key_app_id";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_DEBUG_BUILD = "key_debug_build";
    public static final String KEY_STORAGE_STATE = "key_storage_state";
    public static final String KEY_EXTRA = "key_extra";
    public static final String KEY_SHOW_CONFIRM = KEY_CONFIRM_MOVE;
    public static final String SETTINGS_PREFS = "settings_prefs";
    public static final String SETTINGS_KEY = "settings_key";
    public static final String STATE_PREFS = "state_prefs";
    public static final String STATE_VALUE_KEY = "state_value_key";
    public static final String STATE_ID_KEY = "state_id_key";
    public static final String STATE_FLAG_KEY = "state_flag_key";
    public static final String UUID_PREFS = "uuid_prefs";
    public static final String OLD_UUID_KEY = "old_uuid_key";
    public static final String UUID_KEY = "uuid_key";
    public static final boolean STATE_FLAG = false;
    public static final byte NEXT_STATE = (byte) 0;
    public static final String firstKey = "first_key";
    public static final String secondKey = "second_key";
    public static final String prefsName2 = "prefs_name2";
    public static final String RESULT_KEY = "result_key";
    public static final String KEY_USER = "key_user";
    public static final String KEY_CREDENTIAL = "key_credential";
    public static final String preferencesName = "preferences_name";
    public static final String settingsPrefsName = "settings_prefs_name";
    public static final String KEY_CONTINUE_DOWNLOAD = "key_continue_download";
    public static final String PREFS_CONTINUE_DOWNLOAD = "prefs_continue_download";
    public static final String KEY_DOWNLOAD_CONFIRM = "key_download_confirm";
    public static final String PREFS_DOWNLOAD_SETTING = "prefs_download_setting";
    public static final String KEY_LAUNCH_COUNT = "key_launch_count";
    public static final String PREFS_LAUNCH = "prefs_launch";
    public static final String DEFAULT_KEY = "default_key";
    public static final String TOKEN_KEY = "token_key";
    public static final String KEY_FLAG = "key_flag";
    public static final String VOLUME_ID_KEY = "volume_id_key";
    public static final String VOLUME_STATE_KEY = "volume_state_key";
    public static final String SELECTED_TITLE_PREFS = "selected_title_prefs";
    public static final String SELECTED_TITLE = "selected_title";
    public static final String SYNC_FLAG_KEY = "sync_flag_key";
    public static final String LOCATION_KEY = "location_key";
    public static final String downloadPrefs = "download_prefs";

    /**
     * These keys are package-private: only classes in package unnamed can name them, and code
     * elsewhere reaches them through the methods below.
     */
    static final String KEY_LOGGED_IN = "logged_in";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_REFRESH_TOKEN = "refresh_token";
    static final String KEY_PUSH_TOKEN = "push_token";
    static final String KEY_STARTUP = "startup";
    static final String KEY_INSTALLED = "installed";
    static final String KEY_INSTALL_REFERRER = "install_referrer";
    static final String KEY_BACKGROUND = "background";
    static final String KEY_LAST_ACTIVITY = "last_activity";
    /**
     * This has the same text as KEY_LAST_ACTIVITY. getLaunchingActivity and getSavedActivityName
     * read one entry, saveLastActivity sets both at once, and clearLaunchingActivity also clears
     * what saveLastActivity wrote.
     */
    static final String KEY_LAUNCHING_ACTIVITY = KEY_LAST_ACTIVITY;
    static final String KEY_BADGE_COUNT = "badge_count";
    static final String KEY_WARNING_SUPPRESSED = "warning_suppressed";
    static final String KEY_CONFIRM_SKIPPED = "confirm_skipped";
    static final String KEY_SYNC_ALLOWED = "sync_allowed";
    static final String KEY_SCREEN_SLEEP = "screen_sleep";
    static final String KEY_THEME = "theme";
    static final String KEY_APPEND_TEXT = "append_text";

    /**
     * Android hands back the same preferences object for a name throughout the process. The many
     * short calls below therefore share one in-memory copy and see each other's writes.
     */
    public static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * apply writes to memory at once and to disk in the background. A read right after sees the
     * value, but a process killed before the disk write can lose it. Use commit on the editor
     * where a write must be on disk before going on.
     */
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

    /**
     * An account counts only when the id is neither null nor empty. After setAccountId(context,
     * "") this returns false, while getAccountId returns the empty string.
     */
    public static boolean hasAccount(Context context) {
        String accountId = getAccountId(context);
        return accountId != null && accountId.length() > 0;
    }

    /**
     * Defaults to false, so a fresh install is logged out; getLoggedInFlag is the same read.
     */
    public static boolean isLoggedIn(Context context) {
        return prefs(context, ACCOUNT_PREFS).getBoolean(KEY_LOGGED_IN, false);
    }

    public static boolean getLoggedInFlag(Context context) {
        return isLoggedIn(context);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        putBoolean(context, ACCOUNT_PREFS, KEY_LOGGED_IN, loggedIn);
    }

    // A login screen's profile sync after signing in went through: the signed-in state is kept.
    public static void startLogin(Context context) {
        setLoggedIn(context, true);
    }

    /**
     * Any non-null status means logged in and null means logged out. The status object itself is
     * not stored, so later reads only tell whether one was given.
     */
    public static void setLoginStatus(Context context, Object status) {
        setLoggedIn(context, status != null);
    }

    public static String getUserId(Context context) {
        return prefs(context, ACCOUNT_PREFS).getString(KEY_USER_ID, null);
    }

    /**
     * The analytics id is the same user id entry, so setUserId and writePreference change it too.
     */
    public static String getAnalyticsUserId(Context context) {
        return getUserId(context);
    }

    public static void setUserId(Context context, String userId) {
        putString(context, ACCOUNT_PREFS, KEY_USER_ID, userId);
    }

    /**
     * The access token goes under SESSION_TOKEN and the refresh token under KEY_REFRESH_TOKEN,
     * both in SESSION_PREFS. clearSession removes both in one edit. hasSession looks only at the
     * access token, so a stored refresh token alone still counts as no session.
     */
    public static void setAccessToken(Context context, String token) {
        putString(context, SESSION_PREFS, SESSION_TOKEN, token);
    }

    public static void setRefreshToken(Context context, String token) {
        putString(context, SESSION_PREFS, KEY_REFRESH_TOKEN, token);
    }

    /**
     * Null and empty both mean no session, as with hasAccount.
     */
    public static boolean hasSession(Context context) {
        String token = prefs(context, SESSION_PREFS).getString(SESSION_TOKEN, null);
        return token != null && token.length() > 0;
    }

    // The push messaging token that identifies this installation

    public static String getToken(Context context) {
        // getToken, getAppId and getStoredToken all read this one entry, which is null until
        // saveToken stores a token. saveToken with null removes the entry, because the editor
        // treats a null string as a removal.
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
        // booleanValue unboxes the argument, so a null Boolean throws NullPointerException before
        // anything is written. The same holds for each setter below that takes a Boolean and
        // passes it to putBoolean.
        putBoolean(context, APP_PREFS, KEY_STARTUP, value.booleanValue());
    }

    /**
     * Unlike the other start-up states, this flag lives in the PREFS_NAME file under KEY_FLAG.
     * isFlagSet below reads it with a default of false. The two-argument isFlagSet reads a
     * different file and key.
     */
    public static void setFlag(Context context, boolean value) {
        putBoolean(context, PREFS_NAME, KEY_FLAG, value);
    }

    public static boolean isFlagSet(Context context) {
        return prefs(context, PREFS_NAME).getBoolean(KEY_FLAG, false);
    }

    public static void saveInstallFlag(Context context, boolean value) {
        putBoolean(context, APP_PREFS, KEY_INSTALLED, value);
    }

    public static void setInstallReferrer(Context context, String referrer) {
        // A null referrer removes the entry, because putString hands null on to the editor.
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

    /**
     * Removes the one entry that both activity names share, so getSavedActivityName is null
     * afterwards as well.
     */
    public static void clearLaunchingActivity(Context context) {
        prefs(context, APP_PREFS).edit().remove(KEY_LAUNCHING_ACTIVITY).apply();
    }

    // A link or a notification opens its own screen: the screen left last is not restored.
    public static void openNextScreen(Context context) {
        // Both names point to one key, so this clears a single entry and both activity getters
        // then return null.
        prefs(context, APP_PREFS).edit().remove(KEY_LAST_ACTIVITY).remove(KEY_LAUNCHING_ACTIVITY).apply();
    }

    // A file or a link handed in from outside opens on top of the first screen.
    public static void prepareExternalOpen(Context context) {
        openNextScreen(context);
    }

    // The bookshelf's launch settings, applied at its start before it decides whether to restore the screen left last
    // (BookshelfViewPagerActivity.onCreate); what they set is hidden. The screen left last stays for that decision.
    public static void applyLaunchSettings(Context context) {
    }

    // Cookies of the store's web pages, kept across runs

    public static HashMap<String, String> loadCookies(Context context) {
        // Copies each String value of the cookie file into a new map under the entry's key.
        // Entries of other types are skipped. An empty file gives an empty map, never null, and
        // changes to the map are not written back.
        HashMap<String, String> cookies = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs(context, COOKIE_PREFS).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                cookies.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return cookies;
    }

    public static String loadCookieKey(Context context) {
        // A single string under KEY_COOKIES in the PREF_NAME file, kept apart from the map that
        // loadCookies builds from COOKIE_PREFS; getCookies returns this one.
        return prefs(context, PREF_NAME).getString(KEY_COOKIES, null);
    }

    // Screens

    public static int getBadgeCount(Context context) {
        return prefs(context, APP_PREFS).getInt(KEY_BADGE_COUNT, 0);
    }

    /**
     * These reads default to false, so nothing counts as suppressed, skipped or synced until a
     * value is written.
     */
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
        // Defaults to true, unlike isSyncEnabled, and lives in another file: sync is allowed until
        // false is stored.
        return prefs(context, SYNC_OPTION_PREFS).getBoolean(KEY_SYNC_ALLOWED, true);
    }

    public static boolean allowsScreenSleep(Context context) {
        // Defaults to true, so the screen may sleep until false is stored.
        return prefs(context, APP_PREFS).getBoolean(KEY_SCREEN_SLEEP, true);
    }

    // Keeps the screen on while the reader asks for it.
    public static void applyScreenSettings(Activity activity) {
        // Each branch sets the window flag to match the setting. Calling this again on the same
        // activity after the setting changes switches the flag back.
        if (allowsScreenSleep(activity)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static ThemeType getThemeType(Context context) {
        // The theme is stored as its ordinal. A missing entry gives 0, which is the first
        // ThemeType constant. A stored number outside the constants, such as 7 when there are
        // fewer, gives SYSTEM. Reordering or inserting ThemeType constants changes what numbers
        // already stored mean.
        int stored = prefs(context, APP_PREFS).getInt(KEY_THEME, 0);
        ThemeType[] values = ThemeType.values();
        return stored >= 0 && stored < values.length ? values[stored] : ThemeType.SYSTEM;
    }

    public static void setThemeType(Context context, ThemeType type) {
        prefs(context, APP_PREFS).edit().putInt(KEY_THEME, type.ordinal()).apply();
    }

    public static ThemeType getThemeSetting(Context context) {
        return getThemeType(context);
    }

    public static boolean isDarkTheme(Context context) {
        return getThemeType(context) == ThemeType.DARK;
    }

    public static String load(Context context) {
        // Returns the empty string, not null, when nothing is stored. getAppendText reads the same
        // key and returns null in that case.
        return prefs(context, APP_PREFS).getString(KEY_APPEND_TEXT, "");
    }

    // Settings and states that the screens read and write

    // The set import's end (BookListCallback3 kind 4): the set's sync switch, as setAutoSync.
    public static void setTransportRunning(Context context, boolean value) {
        // auto_sync_flag is written alike by this, setAutoSync, setAutoSyncEnabled and
        // setBookshelfSetEnabled, and read by getAutoSyncFlag. Those four setters overwrite one
        // another's value.
        prefs(context, APP_PREFS).edit().putBoolean("auto_sync_flag", value).apply();
    }

    /**
     * notification_enabled is read here and by isMessageNotificationEnabled, and written by
     * setNotificationEnabled. isDownloadNotificationEnabled is not this entry but a read from
     * AppSettings.
     */
    public static boolean isNotificationEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("notification_enabled", false);
    }

    public static void setResumeFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("resume_flag", value).apply();
    }

    public static void setAutoSync(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("auto_sync_flag", value).apply();
    }

    /**
     * confirm_enabled is the text of CONFIRM_ENABLED, so this, isAllowed and shouldConfirm read
     * one entry, false by default.
     */
    public static boolean isConfirmEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("confirm_enabled", false);
    }

    public static void setReadingInfoSyncEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("reading_info_sync_enabled", value).apply();
    }

    public static boolean isReadingInfoSyncEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("reading_info_sync_enabled", false);
    }

    public static void setEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("enabled", value).apply();
    }

    public static void setSyncFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("sync_flag", value).apply();
    }

    public static String getLastVersion(Context context) {
        // last_version is a string, null on a fresh install, and setLastVersion overwrites it. It
        // is kept apart from the int entries stored_version and accepted_version.
        return prefs(context, APP_PREFS).getString("last_version", null);
    }

    public static boolean shouldAskStorage(Context context) {
        // ask_storage defaults to false, so the storage question is off until setAskStorage stores
        // true.
        return prefs(context, APP_PREFS).getBoolean("ask_storage", false);
    }

    public static void setAskStorage(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("ask_storage", value).apply();
    }

    public static boolean isRegistered(Context context) {
        return prefs(context, APP_PREFS).getBoolean("registered", false);
    }

    public static boolean isBookDownloadDialogVisible(Context context) {
        return prefs(context, APP_PREFS).getBoolean("book_download_dialog_visible", false);
    }

    public static void setBookDownloadDialogVisible(Context context, boolean visible) {
        // The flag outlives the process. A value left true by a run that ended with the dialog
        // open is still true at the next start.
        prefs(context, APP_PREFS).edit().putBoolean("book_download_dialog_visible", visible).apply();
    }

    public static void setRestoreFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("restore_flag", value).apply();
    }

    public static boolean isSignedIn(Context context) {
        return prefs(context, APP_PREFS).getBoolean("signed_in", false);
    }

    /**
     * Two overloads write flag. A primitive argument picks this one and a Boolean picks the one
     * further down, which throws on null. reset removes the entry.
     */
    public static void saveFlag(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("flag", value).apply();
    }

    // Drops the saved shelves-changed flag (guess: the plainest reading beside saveFlag, which callers write right after).
    public static void reset(Context context) {
        prefs(context, APP_PREFS).edit().remove("flag").apply();
    }

    public static boolean isDownloadNotificationEnabled(Context context) {
        // The value comes from AppSettings, not from reservation_download_enabled. That entry is
        // written by saveReservationDownload and read by isReservationDownloadEnabled here.
        return AppSettings.isReservationDownloadEnabled(context);
    }

    public static int getDisplayMode(Context context) {
        return prefs(context, APP_PREFS).getInt("display_mode", 0);
    }

    // The shelf-set sync switch: AsyncBookTask's import clears the sync tables behind it as AppActionHandler does.
    public static boolean isResetPending(Context context) {
        return AppSettings.isSyncEnabled(context);
    }

    public static void setIdle(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("idle", value).apply();
    }

    // The book lists' unread and finished marks (labels or icons) follow the first two switches of
    // UnReadingFinishIconVisibleActivity, their reading progress (icon or percentage) the third.
    public static boolean showHistoryButton(Context context) {
        // Each of these names reads one of two switches, isUnreadIconVisible or
        // isFinishIconVisible. Both come from the AppSettings.PREFS_NAME file, not from the
        // un_reading_finish_icon_visible entry that setUnReadingFinishIconVisible writes in
        // APP_PREFS.
        return isUnreadIconVisible(context);
    }

    public static boolean showCatalogButton(Context context) {
        return isFinishIconVisible(context);
    }

    public static boolean isStatusLabelEnabled(Context context) {
        return isUnreadIconVisible(context);
    }

    public static boolean isReadingLabelEnabled(Context context) {
        return isFinishIconVisible(context);
    }

    public static boolean shouldShowPrice(Context context) {
        return isUnreadIconVisible(context);
    }

    public static boolean shouldShowOverdueText(Context context) {
        return isFinishIconVisible(context);
    }

    public static void setAskAgain(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("ask_again", value).apply();
    }

    public static boolean isShowingProgress(Context context) {
        return isFinishIconVisible(context);
    }

    public static boolean isShowingIcons(Context context) {
        return isUnreadIconVisible(context);
    }

    public static boolean isOptionOn(Context context) {
        return isUnreadIconVisible(context);
    }

    public static boolean isOptionEnabled(Context context) {
        return isFinishIconVisible(context);
    }

    /**
     * transport_active has no reader in this class; onTransportFailed is a second way to write
     * false.
     */
    public static void setTransportActive(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("transport_active", value).apply();
    }

    // A shelf-set transport that the server's answer stopped is no longer under way (as BookshelfTask clears it).
    public static void onTransportFailed(Context context) {
        // Takes no reason and clears the state the same way whatever stopped the transport.
        setTransportActive(context, false);
    }

    public static void setUnReadingFinishIconVisible(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("un_reading_finish_icon_visible", value).apply();
    }

    public static void setPromptPending(Context context, boolean value) {
        // Writes rental_enabled, not a prompt entry, so isRentalOn and isAutoAssign then return
        // the value given.
        setRentalEnabled(context, value);
    }

    public static boolean isAllowed(Context context) {
        return prefs(context, APP_PREFS).getBoolean(CONFIRM_ENABLED, false);
    }

    public static void setStoredVersion(Context context, int value) {
        // stored_version and accepted_version are separate ints. getStoredVersion reads the first,
        // 0 by default. setAcceptedVersion writes only the second, which this class never reads.
        prefs(context, APP_PREFS).edit().putInt("stored_version", value).apply();
    }

    public static boolean isBannerHidden(Context context) {
        return prefs(context, APP_PREFS).getBoolean("banner_hidden", false);
    }

    /**
     * PermissionClickListener stores the inverse of its remember box here, so banner_hidden is
     * true when the storage choice was not remembered.
     */
    public static void setBannerHidden(Context context, boolean hidden) {
        prefs(context, APP_PREFS).edit().putBoolean("banner_hidden", hidden).apply();
    }

    public static void saveReservationDownload(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("reservation_download_enabled", value).apply();
    }

    public static boolean isDownloadConfirmationRequired(Context context) {
        return prefs(context, APP_PREFS).getBoolean("download_confirmation_required", false);
    }

    public static boolean isNoticeHidden(Context context) {
        return prefs(context, APP_PREFS).getBoolean("notice_hidden", false);
    }

    /**
     * Null until saved; nothing in this class writes saved_device_id.
     */
    public static String getSavedDeviceId(Context context) {
        return prefs(context, APP_PREFS).getString("saved_device_id", null);
    }

    // The id that StorageUtils2.saveVolumeUuid wrote in the storage folder and kept here.
    public static String getStorageKey(Context context) {
        // Null until a volume id is saved. The file is PREFS_FILE, not APP_PREFS, so
        // getSavedVolumeUuid, which reads saved_volume_uuid in APP_PREFS, returns a separate
        // value.
        return prefs(context, PREFS_FILE).getString(VOLUME_ID_KEY, null);
    }

    public static boolean isStoreAvailable(Context context) {
        return prefs(context, APP_PREFS).getBoolean("store_available", false);
    }

    // The viewer's two confirmations (StateCollector3): false once the reader asked not to be asked again; kept in
    // the viewer's preference file (PreferenceStore.preferences).
    public static void putStartFlag(SharedPreferences preferences, boolean value) {
        // These two take the preferences object itself instead of a context. They write into
        // whichever file the caller opened, each putting one boolean under its own key.
        preferences.edit().putBoolean("viewer_start_confirm", value).apply();
    }

    public static void putClearFlag(SharedPreferences preferences, boolean value) {
        preferences.edit().putBoolean("viewer_clear_confirm", value).apply();
    }

    public static void putStartupFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("startup_flag", value).apply();
    }

    public static void setLastVersion(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("last_version", value).apply();
    }

    public static boolean isNoticeAllowed(Context context) {
        return prefs(context, APP_PREFS).getBoolean("notice_allowed", false);
    }

    public static void setResetRequired(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("reset_required", value).apply();
    }

    public static void setViewerLaunched(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("viewer_launched", value).apply();
    }

    public static String getLastBookId(Context context) {
        return prefs(context, APP_PREFS).getString("last_book_id", null);
    }

    /**
     * The Boolean overload of saveFlag. A null argument throws on unboxing, and any other value
     * lands in the same flag entry as the primitive overload.
     */
    public static void saveFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("flag", value).apply();
    }

    public static boolean needsSync(Context context) {
        return AppSettings.isSyncNeeded(context);
    }

    public static long getLastReportTime(Context context) {
        // The default is 0 when nothing was stored. Elapsed time measured against
        // System.currentTimeMillis is then the whole time since the epoch.
        return prefs(context, APP_PREFS).getLong("last_report_time", 0L);
    }

    public static void setLastReportTime(Context context, long value) {
        prefs(context, APP_PREFS).edit().putLong("last_report_time", value).apply();
    }

    // The time that the debug menu reads and moves on (DebugMenuViewModel.updateCacheExpiry).
    public static long getStartUpTime(Context context) {
        // 0 when nothing was stored. setStartUpTime overwrites the single long, so only one start
        // time is kept.
        return prefs(context, APP_PREFS).getLong("start_up_time", 0L);
    }

    public static void setStartUpTime(Context context, long value) {
        prefs(context, APP_PREFS).edit().putLong("start_up_time", value).apply();
    }

    public static void setViewerTutorialShown(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("viewer_tutorial_shown", value).apply();
    }

    public static void setBookshelfTutorialShown(Context context, boolean value) {
        // Stored under loadedKey in the loadStatePrefs file, not in APP_PREFS beside the viewer's
        // tutorial flag.
        prefs(context, loadStatePrefs).edit().putBoolean(loadedKey, value).apply();
    }

    public static void saveDocumentId(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("document_id", value).apply();
    }

    public static void setPending(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("pending", value).apply();
    }

    public static boolean isAutoDownloadEnabled(Context context) {
        // These four switches all default to false and have no setters in this class. They stay
        // off unless something else writes their keys into APP_PREFS.
        return prefs(context, APP_PREFS).getBoolean("auto_download_enabled", false);
    }

    public static boolean isSecondaryButtonEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("secondary_button_enabled", false);
    }

    public static boolean isSampleBadgeEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("sample_badge_enabled", false);
    }

    public static boolean isNoSeriesBadgeEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("no_series_badge_enabled", false);
    }

    // The profile answer's second number (ProfileSyncHandler), -1 when it has none.
    public static int getSelectedId(Context context) {
        // Its file and key, settingsPrefsName and sessionCountKey, are used nowhere else in this
        // class.
        return prefs(context, settingsPrefsName).getInt(sessionCountKey, -1);
    }

    public static boolean hasPrimaryAccount(Context context) {
        return prefs(context, APP_PREFS).getBoolean("primary_account", false);
    }

    public static boolean hasLinkedAccount(Context context) {
        return prefs(context, APP_PREFS).getBoolean("linked_account", false);
    }

    public static boolean isMyBookIncluded(Context context) {
        return prefs(context, APP_PREFS).getBoolean("my_book_included", false);
    }

    public static boolean isReservationDownloadEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("reservation_download_enabled", false);
    }

    public static boolean needsProgressDialog(Context context) {
        return prefs(context, APP_PREFS).getBoolean("progress_dialog", false);
    }

    public static void setNotificationEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("notification_enabled", value).apply();
    }

    // the auto-lock switch's state, where its listener (PreferenceToggleListener kind 1) stores it
    public static boolean isAutoLockEnabled(Context context) {
        // Both the file (the app's package name) and the key (computed by the helper at each call)
        // differ from APP_PREFS. A change to where the switch stores its state needs a matching
        // change to this read.
        return prefs(context, context.getPackageName()).getBoolean(ClientStreamTracer$1.equals("", -20), false);
    }

    public static boolean isUnpurchasedVisible(Context context) {
        return AppSettings.isEnabled(context);
    }

    public static boolean isLocked(Context context) {
        return prefs(context, APP_PREFS).getBoolean("locked", false);
    }

    public static boolean isAutoAssign(Context context) {
        return isRentalOn(context);
    }

    // the menu layout that ApplicationPreferenceActivity.onResume names (never null there): the first when none is kept
    public static String getStoredTheme(Context context) {
        // The default text comes from LayoutKey.FIRST at each call. A stored string is returned as
        // it is, without being checked against LayoutKey.
        return prefs(context, APP_PREFS).getString("stored_theme", LayoutKey.FIRST.toString());
    }

    public static int getDownloadState(Context context) {
        return prefs(context, APP_PREFS).getInt("download_state", 0);
    }

    public static boolean isServerActivated(Context context) {
        return prefs(context, APP_PREFS).getBoolean("server_activated", false);
    }

    public static boolean getAutoSyncFlag(Context context) {
        return prefs(context, APP_PREFS).getBoolean("auto_sync_flag", false);
    }

    public static boolean getSyncWarningFlag(Context context) {
        return prefs(context, APP_PREFS).getBoolean("sync_warning_flag", false);
    }

    public static void setSyncKey(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("sync_key", value).apply();
    }

    public static boolean isReaderPro(Context context) {
        return prefs(context, APP_PREFS).getBoolean("reader_pro", false);
    }

    public static boolean isPremium(Context context) {
        return prefs(context, APP_PREFS).getBoolean("premium", false);
    }

    public static boolean isGridMode(Context context) {
        return prefs(context, APP_PREFS).getBoolean("grid_mode", false);
    }

    public static boolean isShelfSyncEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("shelf_sync_enabled", false);
    }

    public static void setMigrationFlag(Context context, Boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("migration_flag", value).apply();
    }

    public static void setRestartRequired(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("restart_required", value).apply();
    }

    public static String getSavedBookId(Context context) {
        return getLastBookId(context);
    }

    public static String getSavedVolumeUuid(Context context) {
        return prefs(context, APP_PREFS).getString("saved_volume_uuid", null);
    }

    // The book and screen that the app was left on are not restored again.
    public static void resetSavedBook(Context context) {
        // One edit removes the book id and the saved screen together. Afterwards getLastBookId,
        // getSavedBookId and both activity getters return null.
        prefs(context, APP_PREFS).edit().remove("last_book_id").remove(KEY_LAST_ACTIVITY).apply();
    }

    // The storage that the saved book lies in, or null when none is saved.
    public static Book getSavedBook(Context context) {
        // The storage is kept as a Book ordinal under saved_book_storage. The -1 default and any
        // number past the last constant both give null, so callers must handle null. Reordering
        // Book's constants changes what numbers already stored mean.
        int ordinal = prefs(context, APP_PREFS).getInt("saved_book_storage", -1);
        return ordinal >= 0 && ordinal < Book.values().length ? Book.values()[ordinal] : null;
    }

    public static void resetLaunchState(Context context) {
        // Afterwards getSavedBook returns null, getSavedVolumeUuid returns null, and getLaunchMode
        // returns the constant at ordinal 0, since launch_mode's own default is 0.
        prefs(context, APP_PREFS).edit().remove("saved_book_storage").remove("saved_volume_uuid").remove(KEY_LAUNCHING_ACTIVITY).remove("launch_mode").apply();
    }

    public static boolean isProgressiveModeStart(Context context) {
        return prefs(context, APP_PREFS).getBoolean("progressive_mode_start", false);
    }

    public static void setProgressiveModeStart(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("progressive_mode_start", value).apply();
    }

    public static void setComicDialogDisplayed(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("comic_dialog_displayed", value).apply();
    }

    public static boolean isComicDialogDisplayed(Context context) {
        return prefs(context, APP_PREFS).getBoolean("comic_dialog_displayed", false);
    }

    public static boolean isUnreadIconVisible(Context context) {
        // Read from the AppSettings.PREFS_NAME file rather than from APP_PREFS; this class has no
        // setter for these two keys.
        return prefs(context, AppSettings.PREFS_NAME).getBoolean("unread_icon_visible", false);
    }

    public static boolean isFinishIconVisible(Context context) {
        return prefs(context, AppSettings.PREFS_NAME).getBoolean("finish_icon_visible", false);
    }

    public static boolean isVisibleIconVisible(Context context) {
        return prefs(context, APP_PREFS).getBoolean("un_reading_finish_icon_visible", false);
    }

    /**
     * last_user_id is also what readStoredValue returns. setLastUserId overwrites it, and a null
     * value removes it.
     */
    public static String getLastUserId(Context context) {
        return prefs(context, APP_PREFS).getString("last_user_id", null);
    }

    public static void setLastUserId(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("last_user_id", value).apply();
    }

    // MyPageStoreActivity.onCreate reads this where its twin, InnerStoreActivity.prepareUrl, reads getLastUserId at
    // the same step (the site's user cookie against the saved one, the cookie job when they differ).
    public static String readStoredValue(Context context) {
        return getLastUserId(context);
    }

    public static boolean isMessageNotificationEnabled(Context context) {
        return isNotificationEnabled(context);
    }

    public static boolean isSleepAllowed(Context context) {
        return prefs(context, APP_PREFS).getBoolean("sleep_allowed", false);
    }

    public static boolean areButtonsVisible(Context context) {
        return prefs(context, APP_PREFS).getBoolean("buttons_visible", false);
    }

    public static void setHintShown(Context context, boolean value) {
        // Written in the prefsName file under hintShownKey, the same file that holds the
        // PREFS_NAME flag.
        prefs(context, prefsName).edit().putBoolean(hintShownKey, value).apply();
    }

    public static String getLabel(Context context) {
        return prefs(context, APP_PREFS).getString("label", null);
    }

    public static boolean isBusy(Context context) {
        return prefs(context, APP_PREFS).getBoolean("busy", false);
    }

    public static String getLocale(Context context) {
        return prefs(context, APP_PREFS).getString("locale", LayoutKey.a.toString());
    }

    // How often the finish-reading screen's hint has been shown, counted apart for the flagged screen.
    public static int getHintCount(Context context, boolean flagged) {
        // Two counters under two keys: flagged true uses finish_hint_count_flagged and false uses
        // finish_hint_count, both starting at 0. For example, getHintCount(c, true) returns 2 and
        // the caller stores 3 with setHintCount(c, true, 3). That read and write are separate
        // steps, so two updates at once can lose one count.
        return prefs(context, APP_PREFS).getInt(flagged ? "finish_hint_count_flagged" : "finish_hint_count", 0);
    }

    public static void setHintCount(Context context, boolean flagged, int count) {
        prefs(context, APP_PREFS).edit().putInt(flagged ? "finish_hint_count_flagged" : "finish_hint_count", count).apply();
    }

    public static int getMessageCount(Context context) {
        return prefs(context, APP_PREFS).getInt("message_count", 0);
    }

    public static boolean shouldShowNewFunctionGuide(Context context) {
        return prefs(context, APP_PREFS).getBoolean("show_new_function_guide", false);
    }

    public static String getPinCode(Context context) {
        return AppSettings.getPasscode(context);
    }

    public static void setSafeSearch(Context context, boolean value) {
        AppSettings.setSafeSearch(context, value);
    }

    public static boolean isSafeSearch(Context context) {
        return AppSettings.isRestrictedMode(context);
    }

    public static String getAppendText(Context context) {
        return prefs(context, APP_PREFS).getString("append_text", null);
    }

    public static void setBookshelfFlag(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("bookshelf_flag", value).apply();
    }

    public static void setAppFlag(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("app_flag", value).apply();
    }

    public static void setFirstString(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("first_string", value).apply();
    }

    public static void setSecondString(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("second_string", value).apply();
    }

    public static void setThirdString(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("third_string", value).apply();
    }

    public static void setFourthString(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("fourth_string", value).apply();
    }

    public static boolean isFromMyBook(Context context) {
        return prefs(context, APP_PREFS).getBoolean("from_my_book", false);
    }

    public static void saveLastImport(Context context, long value) {
        prefs(context, APP_PREFS).edit().putLong("last_import", value).apply();
    }

    // The version and update time of the last imported book list.
    public static void saveVersion(Context context, int version, long updatedAt) {
        // Both values go into one editor and one apply, so a reader never sees the new version
        // with the old time.
        prefs(context, APP_PREFS).edit().putInt("import_version", version).putLong("import_updated_at", updatedAt).apply();
    }

    public static boolean showReadIcon(Context context) {
        return isVisibleIconVisible(context);
    }

    public static boolean isProgressLabelEnabled(Context context) {
        return isVisibleIconVisible(context);
    }

    public static boolean shouldShowProgress(Context context) {
        return isVisibleIconVisible(context);
    }

    public static void setAutoSyncEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("auto_sync_flag", value).apply();
    }

    public static void setPreviouslyEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("previously_enabled", value).apply();
    }

    public static boolean isShowingDetails(Context context) {
        return isVisibleIconVisible(context);
    }

    public static boolean wasShown(Context context) {
        return prefs(context, APP_PREFS).getBoolean("shown", false);
    }

    public static void setNavigating(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("navigating", value).apply();
    }

    public static boolean isOptionSet(Context context) {
        return isVisibleIconVisible(context);
    }

    public static boolean needsBookshelfSetConfirm(Context context) {
        return prefs(context, APP_PREFS).getBoolean("bookshelf_set_confirm", false);
    }

    public static void setBookshelfSetEnabled(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("auto_sync_flag", value).apply();
    }

    public static String getFirstId(Context context) {
        // getFirstId and saveKey use key, while getSecondId and saveSubKey use sub_key. Both are
        // strings in APP_PREFS, null until saved.
        return prefs(context, APP_PREFS).getString("key", null);
    }

    public static String getSecondId(Context context) {
        return prefs(context, APP_PREFS).getString("sub_key", null);
    }

    public static void saveKey(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("key", value).apply();
    }

    public static void saveSubKey(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("sub_key", value).apply();
    }

    // The rental switch's question (ClickActionListener2 kind 0) until its yes (ClickDispatcher4 kind 0) stores false
    public static boolean shouldShowPrompt(Context context) {
        // Defaults to true, so the question is asked until setRentalPromptShown stores false under
        // the same show_prompt key.
        return prefs(context, APP_PREFS).getBoolean("show_prompt", true);
    }

    public static void setSettingsReset(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("settings_reset", value).apply();
    }

    public static void setViewerReset(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("viewer_reset", value).apply();
    }

    public static void setRentalEnabled(Context context, boolean value) {
        // rental_enabled is written by this and setPromptPending, and read by isRentalOn and
        // isAutoAssign; it is false until written.
        prefs(context, APP_PREFS).edit().putBoolean("rental_enabled", value).apply();
    }

    public static void setRentalPromptShown(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("show_prompt", value).apply();
    }

    public static boolean isRentalOn(Context context) {
        return prefs(context, APP_PREFS).getBoolean("rental_enabled", false);
    }

    public static void setUserName(Context context, String value) {
        AppSettings.setUserName(context, value);
    }

    public static void setEmail(Context context, String value) {
        AppSettings.setUserMail(context, value);
    }

    public static void setLastFetchTime(Context context, long value) {
        prefs(context, APP_PREFS).edit().putLong("last_fetch_time", value).apply();
    }

    public static void setConfigValue(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("config_value", value).apply();
    }

    public static boolean needsCleanup(Context context) {
        return prefs(context, APP_PREFS).getBoolean("needs_cleanup", false);
    }

    public static void setNeedsCleanup(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("needs_cleanup", value).apply();
    }

    // Whether the app may use the shared storage that books are kept in: granted (always from Android 10 on, where
    // the app's own folders need none), refused once, or refused after the app has asked before.
    public static BookSource5 permissionState(Context context) {
        // From SDK 29 on the result is GRANTED without any check. Below that, the runtime check
        // decides, and hasAskedBefore splits a refusal into BLOCKED or DENIED. Example: on SDK 28
        // with the permission not granted, asked_before true gives BLOCKED, and asked_before never
        // written gives DENIED. setAskedBefore is the only writer of that entry in this class, so
        // the asking flow must call it.
        if (android.os.Build.VERSION.SDK_INT >= 29 || context.checkSelfPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return BookSource5.GRANTED;
        }
        return hasAskedBefore(context) ? BookSource5.BLOCKED : BookSource5.DENIED;
    }

    public static boolean hasAskedBefore(Context context) {
        return prefs(context, APP_PREFS).getBoolean("asked_before", false);
    }

    public static void setAskedBefore(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("asked_before", value).apply();
    }

    // the flag that FinishReadingActivity.updateViewState stores, under its (hidden) file and key
    public static boolean isHorizontalPage(Context context) {
        // The helper computes both the file and the key at each call; the result is false until
        // the flag is stored.
        return prefs(context, ClientStreamTracer$1.equals("", 315)).getBoolean(ClientStreamTracer$1.equals("", 144), false);
    }

    /**
     * session_key in APP_PREFS is a different entry from the SESSION_TOKEN that hasSession checks
     * in SESSION_PREFS.
     */
    public static String getSessionKey(Context context) {
        return prefs(context, APP_PREFS).getString("session_key", null);
    }

    public static void setFallbackAccountId(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("fallback_account_id", value).apply();
    }

    public static void saveCookieValue(Context context, String value) {
        prefs(context, APP_PREFS).edit().putString("cookie_value", value).apply();
    }

    public static int getStoredVersion(Context context) {
        return prefs(context, APP_PREFS).getInt("stored_version", 0);
    }

    public static void setAcceptedVersion(Context context, int value) {
        prefs(context, APP_PREFS).edit().putInt("accepted_version", value).apply();
    }

    /**
     * saveCookieValue and getCookieValue share cookie_value in APP_PREFS. This is a third cookie
     * store, beside the map in COOKIE_PREFS and KEY_COOKIES in PREF_NAME.
     */
    public static String getCookieValue(Context context) {
        return prefs(context, APP_PREFS).getString("cookie_value", null);
    }

    // The settings' logout (PreferenceClickListener3 kind 0) asks these where its twin, the store's logout
    // (StoreWebViewClient2), asks hasAccount and setAccountId at the same step: one member under two names.
    public static boolean hasStoredValue(Context context) {
        return hasAccount(context);
    }

    public static void setStoredValue(Context context, String value) {
        setAccountId(context, value);
    }

    public static boolean shouldConfirm(Context context) {
        return prefs(context, APP_PREFS).getBoolean(CONFIRM_ENABLED, false);
    }

    public static boolean isUpdatePending(Context context) {
        return prefs(context, APP_PREFS).getBoolean("update_pending", false);
    }

    public static String getSuffix(Context context) {
        return prefs(context, APP_PREFS).getString("suffix", null);
    }

    public static boolean isAuthorized(Context context) {
        return prefs(context, APP_PREFS).getBoolean("authorized", false);
    }

    public static void setBoolean(Context context, boolean value) {
        prefs(context, APP_PREFS).edit().putBoolean("boolean", value).apply();
    }

    public static int getPlatformStore(Context context) {
        return prefs(context, APP_PREFS).getInt("platform_store", 0);
    }

    public static boolean isExpiryFilterEnabled(Context context) {
        return prefs(context, APP_PREFS).getBoolean("expiry_filter_enabled", false);
    }

    // the push token that SubscriptionHelper.registerToken fetches when getUserId is empty; saveUserData records it
    public static void writePreference(Context context, String value) {
        // Writes the user id entry, so getUserId and getAnalyticsUserId return this value
        // afterwards.
        setUserId(context, value);
    }

    /**
     * -1 when nothing is selected. clearSelection removes the entry, so it reads -1 again.
     */
    public static int getSelectedIndex(Context context) {
        return prefs(context, APP_PREFS).getInt("selected_index", -1);
    }

    // The network, as the screens that work online check it

    public static boolean isNetworkAvailable(Context context) {
        // False when the connectivity service is missing or no network is active. A network that
        // exists but is still connecting also counts as unavailable, since isConnected must be
        // true.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Same name as the two-argument isEnabled below, but this one checks the network and reads no
     * preference. The two overloads answer unrelated questions.
     */
    public static boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isEnabled(Context context, String key) {
        // Reads any boolean in APP_PREFS under the key given, false when absent. A key holding
        // another type makes getBoolean throw ClassCastException.
        return prefs(context, APP_PREFS).getBoolean(key, false);
    }

    public static boolean isRestricted(Context context) {
        return prefs(context, APP_PREFS).getBoolean("restricted", false);
    }

    // The user that the shelves and their logs belong to
    public static String getValue(Context context) {
        // getValue and getUserKey are the account id under other names, null until setAccountId or
        // setStoredValue writes it.
        return getAccountId(context);
    }

    public static String getUserKey(Context context) {
        return getAccountId(context);
    }

    public static String getCookies(Context context) {
        return loadCookieKey(context);
    }

    public static HashMap<String, String> getSavedCookieMap(Context context) {
        return loadCookies(context);
    }

    public static boolean hasBadge(Context context, String key) {
        // Keys are built by prefixing: hasBadge(c, "news") reads badge_news with a default of
        // false, and isBadgeEnabled(c, 3) reads badge_enabled_3 with a default of true.
        return prefs(context, APP_PREFS).getBoolean("badge_" + key, false);
    }

    public static boolean isBadgeEnabled(Context context, int badge) {
        return prefs(context, APP_PREFS).getBoolean("badge_enabled_" + badge, true);
    }

    // The badge's state that the login's and the reader's twin steps keep (AppSettings.setPermissionGranted).
    public static void saveConnectionState(Context context, int account, boolean connected) {
        // The int is cast to byte, so values outside -128..127 wrap: 300 becomes 44 and 200
        // becomes -56.
        AppSettings.setPermissionGranted(context, (byte) account, connected);
    }

    public static void setLaunchMode(Context context, int mode) {
        prefs(context, APP_PREFS).edit().putInt("launch_mode", mode).apply();
    }

    // The stored launch mode (its ordinal), PRIMARY when none is stored.
    public static LaunchMode getLaunchMode(Context context) {
        // launch_mode holds an ordinal. A number below 0 or past the last constant gives PRIMARY,
        // while a missing entry gives the constant at ordinal 0.
        int mode = prefs(context, APP_PREFS).getInt("launch_mode", 0);
        return mode >= 0 && mode < LaunchMode.values().length ? LaunchMode.values()[mode] : LaunchMode.PRIMARY;
    }

    // The list's read filter (BookStatus.ALL, HIDE_READ or HIDE_UNREAD).
    public static BookStatus getReadFilter(Context context) {
        // valueOf throws IllegalArgumentException when the stored text names no BookStatus
        // constant, so only existing constant names may be stored under read_filter.
        // readDirection, by contrast, falls back to a default.
        return BookStatus.valueOf(prefs(context, APP_PREFS).getString("read_filter", BookStatus.ALL.name()));
    }

    // The list's type filter (BookStatus.ALL, HIDE_FIRST_TYPE or HIDE_SECOND_TYPE).
    public static BookStatus getBookStatus(Context context) {
        // The same rule as getReadFilter applies to type_filter.
        return BookStatus.valueOf(prefs(context, APP_PREFS).getString("type_filter", BookStatus.ALL.name()));
    }

    // Drops the reading and list settings, so the defaults apply again.
    public static void resetSettings(Context context) {
        // Clears the whole reader file, then removes four list keys from APP_PREFS in a second
        // edit; the other APP_PREFS entries stay.
        prefs(context, READER_PREFS).edit().clear().apply();
        prefs(context, APP_PREFS).edit().remove("read_filter").remove("type_filter").remove("display_mode").remove("grid_mode").apply();
    }

    // Drops the saved book, screen and launch state.
    public static void resetState(Context context) {
        // Two separate applies, so a read between them can find the book gone while launch_mode is
        // still set.
        resetSavedBook(context);
        resetLaunchState(context);
    }

    /**
     * The shelf id comes first and the context second, the reverse of the rest of this class apart
     * from saveCurrentShelf.
     */
    public static void save(long shelfId, Context context) {
        saveCurrentShelf(shelfId, context);
    }

    public static void saveCurrentShelf(long shelfId, Context context) {
        // Stored as a long in LAST_OPEN_PREFS; clearLastOpenBookId removes it.
        prefs(context, LAST_OPEN_PREFS).edit().putLong(KEY_LAST_OPEN_BOOK_ID, shelfId).apply();
    }

    public static void recordOpenedBook(Context context, String bookId) {
        // recordOpenedBook writes last_book_id, which getLastBookId and getSavedBookId read.
        // clearLastBook, clearLastBuild, clearSavedBookId and resetSavedBook remove it.
        // recordHistory writes a separate entry, history_book_id.
        prefs(context, APP_PREFS).edit().putString("last_book_id", bookId).apply();
    }

    public static void recordHistory(Context context, String bookId) {
        prefs(context, APP_PREFS).edit().putString("history_book_id", bookId).apply();
    }

    public static void clearLastBook(Context context) {
        prefs(context, APP_PREFS).edit().remove("last_book_id").apply();
    }

    public static void clearLastOpenBookId(Context context) {
        // Removes only the shelf id in LAST_OPEN_PREFS; the last_book_id entry in APP_PREFS is a
        // different value.
        prefs(context, LAST_OPEN_PREFS).edit().remove(KEY_LAST_OPEN_BOOK_ID).apply();
    }

    public static void clearLastBuild(Context context) {
        prefs(context, APP_PREFS).edit().remove("last_book_id").apply();
    }

    public static void clearSavedBookId(Context context) {
        clearLastBook(context);
    }

    public static void clearStoreResult(Context context) {
        // store_result and store_request are only removed here; nothing in this class writes or
        // reads them.
        prefs(context, APP_PREFS).edit().remove("store_result").apply();
    }

    public static void clearStoreRequest(Context context) {
        prefs(context, APP_PREFS).edit().remove("store_request").apply();
    }

    // A coin or subscription purchase went through (DismissListener, reached only after the coins were consumed or the
    // server accepted the subscription): its time is kept. Nothing in the tree reads it; it grants nothing.
    public static void onCoinPurchaseCompleted(Context context) {
        // The time is System.currentTimeMillis at the call and overwrites any earlier one, so only
        // the latest purchase time is kept.
        prefs(context, APP_PREFS).edit().putLong("coin_purchase_completed", System.currentTimeMillis()).apply();
    }

    public static void onSubscPurchaseCompleted(Context context) {
        // Works like the coin purchase, under its own key.
        prefs(context, APP_PREFS).edit().putLong("subsc_purchase_completed", System.currentTimeMillis()).apply();
    }

    public static void clearSession(Context context) {
        prefs(context, SESSION_PREFS).edit().remove(SESSION_TOKEN).remove(KEY_REFRESH_TOKEN).apply();
    }

    public static boolean isFlagSet(Context context, String key) {
        // Prefixed keys in APP_PREFS: isFlagSet(c, "intro") reads flag_intro. This is unrelated to
        // the one-argument isFlagSet, which reads KEY_FLAG in the PREFS_NAME file.
        return prefs(context, APP_PREFS).getBoolean("flag_" + key, false);
    }

    public static void setFlag(Context context, String key, boolean value) {
        // Writes flag_ plus the key; the two-argument setFlag writes KEY_FLAG in another file.
        prefs(context, APP_PREFS).edit().putBoolean("flag_" + key, value).apply();
    }

    public static ReadingDirection readDirection(Context context, String key) {
        // A missing entry and a text that names no ReadingDirection both give DEFAULT. A value
        // left by a removed constant therefore reads as DEFAULT instead of throwing.
        String stored = prefs(context, APP_PREFS).getString(key, null);
        if (stored == null) {
            return ReadingDirection.DEFAULT;
        }
        try {
            return ReadingDirection.valueOf(stored);
        } catch (IllegalArgumentException e) {
            return ReadingDirection.DEFAULT;
        }
    }

    public static ReadingDirection getPermissionState(Context context) {
        return readDirection(context, "reading_direction");
    }

    public static void setPermissionState(Context context, ReadingDirection state) {
        // Stores the constant's name. After a ReadingDirection constant is renamed, values already
        // stored under the old name read back as DEFAULT.
        prefs(context, APP_PREFS).edit().putString("reading_direction", state.name()).apply();
    }

    // The direction in which comics are read: the comic settings set it, the reading settings show it.
    public static ReadingDirection getReadingDirection(Context context) {
        // getReadingDirection and getDirection end in the same read as getPermissionState, so
        // setPermissionState is what changes them.
        return getPermissionState(context);
    }

    public static ReadingDirection getDirection(Context context) {
        return getReadingDirection(context);
    }

    public static void clearSelection(Context context) {
        prefs(context, APP_PREFS).edit().remove("selected_index").apply();
    }

    // The book list's layout (a LayoutKey name); the grid when none was chosen.
    public static String getListLayout(Context context) {
        // The stored text is returned as it is, without being checked against LayoutKey; STANDARD
        // is the text when nothing is stored.
        return prefs(context, APP_PREFS).getString("list_layout", "STANDARD");
    }

    public static void setLayoutMode(Context context, String layout) {
        // Any string given is stored, and getListLayout hands it back unchecked.
        prefs(context, APP_PREFS).edit().putString("list_layout", layout).apply();
    }

    // The debug menu's cache clearing (DebugMenuViewModel.clearCaches): everything in the cache folder, where the
    // app keeps its temporary files (BookCache's page caches, FileDownloader's partial downloads). The second
    // argument is 0 at the only call; what another value would do is not shown.
    public static void clearTempFiles(Context context, int flags) {
        // listFiles gives null when the cache folder is missing or cannot be read, and the method
        // then does nothing. The folder itself stays; only its children are deleted, one at a
        // time.
        java.io.File[] children = context.getCacheDir().listFiles();
        if (children == null) {
            return;
        }
        for (java.io.File child : children) {
            FileUtils2.deleteRecursive(child);
        }
    }
}
