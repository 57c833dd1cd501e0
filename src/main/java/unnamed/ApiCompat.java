/*
 * Wraps Android framework calls in static methods: back-gesture dispatchers and callbacks,
 * hardware sync fences, surface and view flags, the process name, package queries, the animator
 * scale and the photo picker limit. Each method passes its arguments on unchanged and returns the
 * framework result. Most of the wrapped calls exist only from API level 33, so callers must check
 * the device SDK version first.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.Image;
import android.provider.MediaStore;
import android.view.SurfaceControl;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.IOException;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;

public abstract class ApiCompat {

    public static OnBackInvokedDispatcher findViewDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getActivityDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getDispatcherFromHost(
            DispatcherHost host) {
        // The dispatcher comes from the host's own getOnBackInvokedDispatcher, so the host type
        // must declare that method.
        return host.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher asDispatcher(Object obj) {
        // The cast throws ClassCastException when obj is some other type, and a null argument
        // comes back as null.
        return (OnBackInvokedDispatcher) obj;
    }

    public static OnBackInvokedDispatcher getTabMenuDispatcher(
            TabMenuActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static void registerCallbackDefault(OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback cb) {
        // Priority 0 is the framework's default priority; the dispatcher calls callbacks with
        // higher priority first.
        dispatcher.registerOnBackInvokedCallback(0, cb);
    }

    public static void registerDefaultCallback(OnBackInvokedDispatcher dispatcher,
            BackCallback cb) {
        // Uses the same default priority as registerCallbackDefault. BackCallback is passed where
        // an OnBackInvokedCallback is required, so it must implement that interface.
        dispatcher.registerOnBackInvokedCallback(0, cb);
    }

    public static void registerOverlayCallback(OnBackInvokedDispatcher dispatcher,
            BackCallback cb) {
        // 1000000 is the framework's overlay priority, so this callback is called before callbacks
        // registered at the default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, cb);
    }

    public static void registerCallbackWithPriority(OnBackInvokedDispatcher dispatcher,
            int priority, OnBackInvokedCallback cb) {
        dispatcher.registerOnBackInvokedCallback(priority, cb);
    }

    public static void unregisterDefaultCallback(OnBackInvokedDispatcher dispatcher,
            BackCallback cb) {
        dispatcher.unregisterOnBackInvokedCallback(cb);
    }

    /**
     * Makes the same dispatcher call as unregisterDefaultCallback and removeBackCallback; the
     * three differ only in the declared callback type.
     */
    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback cb) {
        dispatcher.unregisterOnBackInvokedCallback(cb);
    }

    public static void removeBackCallback(OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback cb) {
        dispatcher.unregisterOnBackInvokedCallback(cb);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void awaitFenceForever(SyncFence fence) {
        // Blocks the calling thread with no timeout until the fence signals, so it should not run
        // on the main thread.
        fence.awaitForever();
    }

    public static void closeFence(SyncFence fence) {
        // Pairs with getImageFence: the caller owns the returned fence and closes it here when
        // done.
        fence.close();
    }

    public static SyncFence getImageFence(Image image)
            throws IOException {
        // Image.getFence declares IOException, which is passed on to the caller.
        return image.getFence();
    }

    public static void makeSurfaceVisible(SurfaceControl.Builder builder) {
        // A surface built from this builder starts shown rather than hidden.
        builder.setHidden(false);
    }

    public static void disableAutoHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static String getProcessName() {
        return android.os.Process.myProcessName();
    }

    /**
     * Returns the package manager's raw List of ResolveInfo; defaultResolveFlags supplies flags
     * that add no filtering.
     */
    public static List queryActivities(PackageManager pm,
            Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentActivities(intent, flags);
    }

    public static List queryContentProviders(PackageManager pm,
            Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentContentProviders(intent, flags);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        // A flag value of 0 requests no extra match or filter flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static float getAnimatorDurationScale() {
        // Global multiplier for animator durations; it is 0 when animations are turned off in
        // system settings.
        return ValueAnimator.getDurationScale();
    }

    public static int getPickImagesMaxLimit() {
        // Upper bound on how many images one photo picker request may select.
        return MediaStore.getPickImagesMaxLimit();
    }
}
