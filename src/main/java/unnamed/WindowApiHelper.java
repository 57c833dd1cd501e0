/*
 * Static wrappers around newer Android platform calls: expedited jobs, rounded display corners,
 * spell checker state, splash screen views, font weight adjustment, surface reparenting,
 * cross-window blur listeners, StrictMode's unsafe intent launch exemption and ContentInfo
 * building and reading. Each method makes a single framework call or cast and keeps no state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.AttachedSurfaceControl;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.textservice.TextServicesManager;
import android.window.SplashScreenView;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class WindowApiHelper {
    public static void setExpedited(JobInfo.Builder builder) {
        // Marks the job as expedited; JobInfo.Builder.build then rejects constraints that
        // expedited jobs do not allow.
        builder.setExpedited(true);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Positions are 0 top-left, 1 top-right, 2 bottom-right and 3 bottom-left, as in
        // RoundedCorner's POSITION constants; the result is null when the display has no rounded
        // corner there.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(2);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(3);
    }

    /**
     * The radius is in pixels.
     */
    public static int getCornerRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    /**
     * Returns a raw List of SpellCheckerInfo entries, one per enabled spell checker.
     */
    public static List getEnabledSpellCheckerInfos(TextServicesManager tsm) {
        return tsm.getEnabledSpellCheckerInfos();
    }

    public static boolean isSpellCheckerEnabled(TextServicesManager tsm) {
        return tsm.isSpellCheckerEnabled();
    }

    public static boolean isSplashScreenView(View view) {
        return view instanceof SplashScreenView;
    }

    /**
     * Throws ClassCastException for any view that isSplashScreenView rejects, so check with it
     * first.
     */
    public static SplashScreenView castSplashScreenView(View view) {
        return (SplashScreenView) view;
    }

    public static View getRootView(SplashScreenView splashScreenView) {
        return splashScreenView.getRootView();
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        // Holds the user's font weight delta, or FONT_WEIGHT_ADJUSTMENT_UNDEFINED when none is
        // set.
        return configuration.fontWeightAdjustment;
    }

    public static int getRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    public static SurfaceControl.Transaction buildReparentTransaction(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl sc) {
        // The returned transaction reparents sc under this window's surface but changes nothing
        // until it is applied, for example through applyTransactionOnDraw.
        return attachedSurfaceControl.buildReparentTransaction(sc);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // Applies the transaction together with the next frame this window draws instead of
        // immediately.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void addCrossWindowBlurEnabledListener(WindowManager wm, Consumer listener) {
        // This overload calls the listener on the main thread, once with the current blur state
        // when added and again on each change.
        wm.addCrossWindowBlurEnabledListener(listener);
    }

    public static void addCrossWindowBlurEnabledListenerOn(WindowManager wm, Executor executor, Consumer listener) {
        // Same as the overload above, but callbacks run on the given executor.
        wm.addCrossWindowBlurEnabledListener(executor, listener);
    }

    public static void removeCrossWindowBlurEnabledListener(WindowManager wm, Consumer listener) {
        wm.removeCrossWindowBlurEnabledListener(listener);
    }

    public static boolean isCrossWindowBlurEnabled(WindowManager wm) {
        return wm.isCrossWindowBlurEnabled();
    }

    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        // Exempts unsafe intent launches from StrictMode detection in the policy being built and
        // returns the same builder for chaining.
        return builder.permitUnsafeIntentLaunch();
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // source is one of ContentInfo's SOURCE constants, telling where the content came from,
        // such as the clipboard or drag and drop.
        return new ContentInfo.Builder(clip, source);
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static ContentInfo castContentInfo(Object obj) {
        // Throws ClassCastException when obj is not a ContentInfo.
        return (ContentInfo) obj;
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        // Produces the ContentInfo from whatever link URI, flags and extras were set on the
        // builder.
        return builder.build();
    }
}
