package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * What the screens ask of the device: its size class and the platform features it has, the orientation lock
 * held while a screen is busy, the copy of a download to its file, and the page layout cache of each book.
 */
public final class DeviceUtil {
    // A hidden key: it stays "".
    public static final String KEY = "";

    // Switches of this build: a switched-on one hides or skips its feature.
    public static boolean pushDisabled;
    public static boolean displaySettingsRestricted;
    public static boolean screenOptionsHidden;
    public static boolean expandMenuUnsupported;
    public static boolean syncing;

    private static final String CACHE_PREFS = "page_layout_cache";
    public static final String EXTRA_CHANNEL_ID = "channel_id";

    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPhone() {
        return !isTablet();
    }

    // Android 8.0 refuses an orientation request from a translucent activity, so screens skip it there.
    public static boolean isOrientationFixed() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    public static boolean hasLanguageTagSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists from Android 11.
    public static boolean supportsAlwaysCutoutMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // From Android 13 images come through the system's photo picker, so the gallery tab is not shown.
    public static boolean isFlagSet() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAvailable() {
        return pushDisabled;
    }

    public static boolean isRestricted() {
        return displaySettingsRestricted;
    }

    public static boolean isScreenOptionsHidden() {
        return screenOptionsHidden;
    }

    public static boolean isExpandMenuUnsupported() {
        return expandMenuUnsupported;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    /**
     * Holds the screen in its current orientation while it is busy (a dialog or a task is running), and
     * hands it back to the reader's orientation setting when the work is done, as the screens take it when they start.
     */
    public static void setOrientationLock(Activity activity, boolean locked) {
        if (activity == null) {
            return;
        }
        if (!locked) {
            ReaderSettings2 settings = ((ApplicationStatus) activity.getApplication()).getSettingsStore();
            activity.setRequestedOrientation(settings.autoRotate || isTablet()
                    ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : settings.orientation);
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void setProgressVisible(View progressBar, boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean copy(InputStream in, OutputStream out) throws IOException {
        try {
            copy(in, out, null, null, null, null);
            return true;
        } catch (ReaderException | DownloadCancelledException | TimeoutFault | HttpStatusFault e) {
            return false;
        }
    }

    /**
     * Copies a download to its file and closes both streams. A header reader first takes the header that
     * precedes the content; the progress listener hears the bytes written so far; the callback can cancel.
     */
    public static void copy(InputStream in, OutputStream out, ProgressListener progress, ConnectionChecker header,
            Object unused, DownloadCallback callback)
            throws IOException, ReaderException, DownloadCancelledException, TimeoutFault, HttpStatusFault {
        try {
            if (header != null) {
                header.readFully(in);
            }
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (callback != null && callback.isCancelled()) {
                    throw new DownloadCancelledException();
                }
                out.write(buffer, 0, read);
                total += read;
                if (progress != null) {
                    progress.onProgress(total);
                }
            }
            out.flush();
        } finally {
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }

    public static void saveCacheData(Context context, String bookId, String cacheData) {
        if (bookId == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit();
        if (cacheData == null) {
            editor.remove(bookId);
        } else {
            editor.putString(bookId, cacheData);
        }
        editor.apply();
    }

    // Before the EPUB viewer opens its book again with its settings (EpubViewerCoroutine kind 1): the page layout
    // caches were laid out under the settings of their time, so when the settings that shape the layout are no longer
    // those the caches were saved under (kept beside them under KEY), they are all dropped; the viewers lay the
    // pages out again. guess
    public static void initialize(Context context, ReaderSettings2 settings) {
        String layout = settings.fontFamily + '|' + settings.fontSize + '|' + settings.fontSizeLevel + '|'
                + settings.fontWeight + '|' + settings.lineHeightValue + '|' + settings.letterSpacing + '|'
                + settings.wordSpacing + '|' + settings.paragraphSpacing + '|' + settings.margin + '|'
                + settings.textHeight + '|' + settings.textWidth + '|' + settings.layoutDirection + '|'
                + settings.hyphenation + '|' + settings.autoHyphenate + '|' + settings.useSystemFont;
        SharedPreferences preferences = context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
        if (layout.equals(preferences.getString(KEY, null))) {
            return;
        }
        preferences.edit().clear().putString(KEY, layout).apply();
    }

    // The page layout cache saved for a book, or null; the viewers hand it to their page view.
    public static String resolveKey(Context context, String bookId) {
        if (bookId == null) {
            return null;
        }
        return context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).getString(bookId, null);
    }

    public static void removeContent(Context context, String bookId) {
        saveCacheData(context, bookId, null);
    }

    // The index of an inset type's bit (1, 2, 4, ... 256) among the types.
    public static int bitIndex(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    // The screen of the LINE login for the app's channel; it answers through onActivityResult.
    public static Intent createLoginIntent(Context context, String channelId) {
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        return intent;
    }
}
