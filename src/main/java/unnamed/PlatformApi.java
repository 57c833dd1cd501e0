/*
 * Static pass-throughs to Android framework calls for ad measurement, broadcast options, contrast
 * settings, activity transitions, back-gesture events, window insets and stylus handwriting. Each
 * call is confined to one small method. The class is abstract and holds no state, and most methods
 * forward their arguments unchanged and return the framework's result.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.BroadcastOptions;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.InputEvent;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.window.BackEvent;

import java.util.concurrent.Executor;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

public abstract class PlatformApi {

    public static MeasurementManager measurementManagerOf(Context c) {
        return MeasurementManager.get(c);
    }
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }
    public static MeasurementManager castMeasurementManager(Object o) {
        // The cast throws ClassCastException for any object that is not a MeasurementManager, and
        // null passes through.
        return (MeasurementManager) o;
    }

    public static BroadcastOptions basicBroadcastOptions() {
        return BroadcastOptions.makeBasic();
    }
    public static BroadcastOptions enableShareIdentity(BroadcastOptions o) {
        // Receivers of a broadcast sent with these options can see the sender's identity.
        return o.setShareIdentityEnabled(true);
    }
    public static Bundle broadcastOptionsBundle(BroadcastOptions o) {
        return o.toBundle();
    }
    public static void sendBroadcastWithOptions(Context c, Intent i, Bundle opts) {
        // The null receiver permission means no permission is required of receivers. opts is a
        // Bundle such as the one from broadcastOptionsBundle.
        c.sendBroadcast(i, null, opts);
    }

    public static float contrastOf(UiModeManager m) {
        return m.getContrast();
    }
    public static void addContrastListener(UiModeManager m, Executor e, UiModeManager.ContrastChangeListener l) {
        m.addContrastChangeListener(e, l);
    }
    public static void removeContrastListener(UiModeManager m, UiModeManager.ContrastChangeListener l) {
        m.removeContrastChangeListener(l);
    }
    public static UiModeManager.ContrastChangeListener toContrastListener(Object l) {
        return (UiModeManager.ContrastChangeListener) l;
    }
    public static UiModeManager.ContrastChangeListener asContrastListener(Object o) {
        return (UiModeManager.ContrastChangeListener) o;
    }

    public static void overrideTabMenuTransition(TabMenuActivity a) {
        // The arguments are override type, enter animation, exit animation and background color,
        // so this gives no enter animation, slide_up_animation on exit and color 0.
        a.overrideActivityTransition(1, 0, R.anim.slide_up_animation, 0);
    }
    public static void overrideDebugMenuTransition(DebugMenuActivity a) {
        // The three-argument form sets override type 0 with no enter or exit animation.
        a.overrideActivityTransition(0, 0, 0);
    }

    /**
     * The edge comes back as an int constant, and progress, touchX and touchY below read the same
     * event.
     */
    public static int swipeEdgeOf(BackEvent e) {
        return e.getSwipeEdge();
    }
    public static float touchXOf(BackEvent e) {
        return e.getTouchX();
    }
    public static float touchYOf(BackEvent e) {
        return e.getTouchY();
    }
    public static float progressOf(BackEvent e) {
        return e.getProgress();
    }

    public static int systemOverlayInsetsType() {
        // Returns a type mask for WindowInsets lookups, not an inset value.
        return WindowInsets.Type.systemOverlays();
    }
    public static boolean hasStylusHandwriting(InputMethodManager m) {
        return m.isStylusHandwritingAvailable();
    }
}
