/*
 * Wraps an Activity to handle clipboard access, text sharing and system bar styling. The
 * constructor registers an ActionDispatcher2 for this controller in the listener's second slot.
 * applySystemBarStyle applies each non-null field of a BookPageController to the window and stores
 * the style. applyUiVisibility sets the decor view's visibility flags and then replays that stored
 * style, so style settings follow each visibility change.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import io.grpc.ClientStreamTracer$1;

public final class SystemUiController {
    public final Activity activity;
    public final TaggedHolder listener;
    public final DispatcherHost settings;
    /**
     * Starts at 1280 and is written to the decor view whenever hideSystemBars is false.
     */
    public int uiVisibilityFlags;
    /**
     * Holds the last style given to applySystemBarStyle; it stays null until that method runs
     * once.
     */
    public BookPageController systemBarStyle;
    public boolean hideSystemBars = false;

    public SystemUiController(Activity activity, TaggedHolder listener, DispatcherHost settings) {
        int id = 22;
        ActionDispatcher2 ctrl = new ActionDispatcher2(this, (byte) id);

        this.activity = activity;
        this.listener = listener;
        // The dispatcher is stored in the listener before the remaining fields are set.
        listener.second = ctrl;
        this.settings = settings;
        this.uiVisibilityFlags = 1280;
    }

    /**
     * Returns true only when a primary clip exists, has a description, and that description
     * matches the MIME type string from ClientStreamTracer$1.equals; a missing clip or description
     * gives false.
     */
    public final boolean hasClipboardContent() {
        String clipboardKey = ClientStreamTracer$1.equals(
                "",
                215
        );
        Object manager = this.activity.getSystemService(clipboardKey);
        ClipboardManager clipboardManager = (ClipboardManager) manager;
        if (!clipboardManager.hasPrimaryClip()) {
            return false;
        }
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        if (description == null) {
            return false;
        }
        String mimeTypeKey = ClientStreamTracer$1.equals(
                "",
                222
        );
        return description.hasMimeType(mimeTypeKey);
    }

    /**
     * Replaces the current primary clip with a plain-text clip of the given text, using a label
     * and a service name taken from StringDecoder.
     */
    public final void copyToClipboard(String text) {
        String labelKey = StringDecoder.decode(
                5,
                ""
        );
        String serviceKey = StringDecoder.decode(
                6,
                ""
        );
        Object manager = this.activity.getSystemService(serviceKey);
        ClipboardManager clipboardManager = (ClipboardManager) manager;
        clipboardManager.setPrimaryClip(ClipData.newPlainText(labelKey, text));
    }

    public final void applySystemBarStyle(BookPageController style) {
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;

        final class sdkversion {
            public static final int R = 30;
            public static final int V = 35;
        }

        WindowInsetsControllerCompat Controller = new WindowInsetsControllerCompat(window, decorView);

        if (sdkInt < sdkversion.R) {
            // Draw the bar backgrounds and drop the translucent status/navigation flags
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(201326592);
        }

        // A null style field leaves that aspect of the bar untouched. For appearance, ordinal 0
        // clears light icons, 1 sets them, and any higher ordinal changes nothing.
        BarStyle statusStyle = (BarStyle) style.pageAdapter;
        if (statusStyle != null) {
            int index = statusStyle.ordinal();
            if (index == 0) {
                Controller.setAppearanceLightStatusBars(false);
            } else if (index == 1) {
                Controller.setAppearanceLightStatusBars(true);
            }
        }

        Integer statusColor = (Integer) style.pageView;
        // Colors are set only below API 35; on 35 and later, only appearance and contrast settings
        // take effect.
        if (statusColor != null && sdkInt < sdkversion.V) {
            window.setStatusBarColor(statusColor.intValue());
        }

        Boolean statusContrast = (Boolean) style.pendingViews;
        if (statusContrast != null) {
            window.setStatusBarContrastEnforced(statusContrast.booleanValue());
        }

        BarStyle navStyle = (BarStyle) style.loadingFlag;
        if (navStyle != null) {
            int index = navStyle.ordinal();
            if (index == 0) {
                Controller.setAppearanceLightNavigationBars(false);
            } else {
                if (index == 1) {
                    Controller.setAppearanceLightNavigationBars(true);
                }
            }
        }

        Integer navColor = (Integer) style.mainHandler;
        if (navColor != null && sdkInt < sdkversion.V) {
            window.setNavigationBarColor(navColor.intValue());
        }

        Integer navDividerColor = (Integer) style.updatingFlag;
        if (navDividerColor != null && sdkInt < sdkversion.V) {
            window.setNavigationBarDividerColor(navDividerColor.intValue());
        }

        Boolean navContrast = (Boolean) style.state;
        if (navContrast != null) {
            window.setNavigationBarContrastEnforced(navContrast.booleanValue());
        }

        // Stored after it is applied so that applyUiVisibility can apply it again later.
        this.systemBarStyle = style;
    }

    /**
     * Builds an intent whose action, MIME type and extra key come from StringDecoder, then wraps
     * it in an untitled chooser and starts it from the activity.
     */
    public final void shareText(String text) {
        Intent shareIntent = new Intent();
        String actionKey = StringDecoder.decode(
                261,
                ""
        );
        shareIntent.setAction(actionKey);
        String typeKey = StringDecoder.decode(
                3,
                ""
        );
        shareIntent.setType(typeKey);
        String extraKey = StringDecoder.decode(
                4,
                ""
        );
        shareIntent.putExtra(extraKey, text);
        Intent chooser = Intent.createChooser(shareIntent, null);
        this.activity.startActivity(chooser);
    }

    /**
     * If hideSystemBars is set, the flags are reset to 0 and the light status bar is turned off;
     * otherwise uiVisibilityFlags are used. The saved style is applied afterwards so that it
     * overrides what the visibility call changed.
     */
    public final void applyUiVisibility() {
        if (this.hideSystemBars) {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
            ViewerUtils.setLightStatusBar(this.activity.getWindow(), false);
        } else {
            View decorView = this.activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(this.uiVisibilityFlags);
        }
        BookPageController style = this.systemBarStyle;
        if (style != null) {
            this.applySystemBarStyle(style);
        }
    }
}
