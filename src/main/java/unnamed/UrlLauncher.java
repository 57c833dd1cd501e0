package unnamed;

import android.content.Context;

/** Opens a page that a web screen hands on: in the app's store screen, or in the device's browser. */
public final class UrlLauncher {
    public static void openWithMode(Context context, String url, UrlOpenMode mode) {
        if (mode == UrlOpenMode.IN_APP) {
            AppState.openUrl(context, url, AppConstants2.DEEP_LINK);
        } else {
            AppState.openAllowedUrl(context, url);
        }
    }

    public static void open(Context context, String url) {
        AppState.openAllowedUrl(context, url);
    }
}
