/*
 * Static one-line wrappers over WindowInsets.Type and WindowInsetsController. They return inset
 * type masks and change which system bars are shown and how they look. The Type getters return bit
 * masks that can be combined with | and passed to showInsets, hideInsets or isInsetVisible.
 */
package unnamed;

import android.util.SparseArray;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static int getSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        return windowInsetsController.getSystemBarsAppearance();
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // With a mask of 0, no appearance flag is changed.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * i is a type mask, for example getStatusBarsType() | getNavigationBarsType() shows both bar
     * kinds at once.
     */
    public static void showInsets(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.show(i);
    }

    public static boolean sparseArrayContains(SparseArray sparseArray, int i) {
        return sparseArray.contains(i);
    }

    public static boolean isInsetVisible(WindowInsets windowInsets, int i) {
        return windowInsets.isVisible(i);
    }

    public static int getNavigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static void setSystemBarsBehaviorSwipeTransient(WindowInsetsController windowInsetsController) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: hidden bars reappear briefly when the user
        // swipes.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void hideInsets(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.hide(i);
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static void setStatusBarsLight(WindowInsetsController windowInsetsController) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, used as both value and mask, so only that flag is
        // set.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static void clearStatusBarsLight(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the light-status-bar flag, which is cleared while other
        // appearance flags keep their values.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static int getMandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static void setNavigationBarsLight(WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS. Setting it in both value and mask turns on only
        // that flag.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static int getTappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static void clearNavigationBarsLight(WindowInsetsController windowInsetsController) {
        // Clears just the light-navigation-bar flag and leaves the light-status-bar flag alone.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static int getDisplayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }
}
