package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.CookieManager;

import java.util.UUID;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

// This install's identity and the resets of the user's session and data: after a logout, an expired session or
// the user's "clear data".
public final class AppDataResetter {
    // The app's hidden key material, empty here as all of its hidden strings are.
    public static final char[] cipherKey = new char[0];
    public static final char[] charTable = cipherKey;
    public static final char[] table = cipherKey;

    public static Object contextInfo;
    public static boolean sessionFlag;

    private static final String INSTALL_PREFS = "install";
    private static final String INSTALL_TOKEN_KEY = "install_token";

    // A random id made on first use and kept for the life of the install.
    public static String readInstallToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(INSTALL_PREFS, 0);
        String token = prefs.getString(INSTALL_TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_TOKEN_KEY, token).apply();
        }
        return token;
    }

    public static String getUserId(Context context) {
        return String.valueOf(AppSettings.getUserId(context));
    }

    // The app and device, as the server is told them: package, version, model, Android release.
    public static String getInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the running package is always found
        }
        return context.getPackageName() + "/" + version + " (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")";
    }

    public static String read(Context context) {
        return getInfo(context);
    }

    public static String readInfo(Context context) {
        return getInfo(context);
    }

    public static void openLoginScreen(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // The session has ended: forget it and ask the user to log in again.
    public static void reset(Context context) {
        resetAppState(context);
        openLoginScreen(context);
    }

    // Logs the user out: the signed-in session, the account fields, the session cookies and the sync position go.
    public static void resetAppState(Context context) {
        sessionFlag = false;
        new BookActionHandler(context, (byte) 24).clearPreferences();
        AppSettings.setUserName(context, null);
        AppSettings.setUserMail(context, null);
        AppSettings.setUserNickname(context, null);
        AppSettings.setUserImage(context, null);
        AppSettings.saveToken(context, null);
        AppSettings.saveSessionCookie(context, null);
        AppSettings.updateLoginState(context, false);
        PrefKeys.setLoggedIn(context, false);
        AppSettings.updateSessionState(context, false);
        AppSettings.setSyncToken(context, null);
        AppSettings.setSyncCursor(context, null);
        AppSettings.setSyncTime(context, 0L);
        CookieManager.getInstance().removeAllCookies(null);
    }

    // The drawer's login row, which shows while no one is signed in (ClickActionListener2): the login screen opens.
    public static void removePrefKeys(Context context) {
        openLoginScreen(context);
    }

    // Every setting goes back to its default; the install token stays.
    public static void resetAllData(Context context) {
        AppSettings.getLocalPrefs(context).edit().clear().apply();
    }
}
