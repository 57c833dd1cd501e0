/*
 * Watches children added to a view hierarchy and waits for a SplashScreenView to appear. When one
 * is added, it computes system window insets on that view's root. It then clears the hierarchy
 * listener on the activity's decor view, so it stops reacting after the first splash view.
 * Removals are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

public final class ChildViewListener implements ViewGroup.OnHierarchyChangeListener {

    // 1: waits for the splash screen view (mode 0, CoordinatorLayout's own hierarchy listener, is the library's)
    public final byte mode;
    /**
     * Holds the SplashActivity passed to the constructor; onChildViewAdded casts it back to reach
     * the activity's window.
     */
    public final KeyEvent.Callback target;

    public ChildViewListener(SplashThemeHelper splashThemeHelper, SplashActivity splashActivity) {
        this.mode = 1;
        this.target = splashActivity;
    }

    private final void ignoreChildChange(View parent, View child) {
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (this.mode) {
            default:
                boolean isSplashScreenView = WindowApiHelper.isSplashScreenView(child);
                SplashActivity activity = (SplashActivity) this.target;
                // A child that is not a splash screen view leaves the listener in place for the
                // next addition.
                if (!isSplashScreenView) {
                    return;
                }
                SplashScreenView splashScreenView = WindowApiHelper.castSplashScreenView(child);
                WindowInsets WINDOW_INSETS = new WindowInsets.Builder().build();
                // The insets are computed against an empty WindowInsets and a rect that spans the
                // full int range.
                Rect SCRATCH_RECT = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                WindowInsets computeSystemWindowInsets = WindowApiHelper.getRootView(splashScreenView).computeSystemWindowInsets(WINDOW_INSETS, SCRATCH_RECT);
                if (WINDOW_INSETS == computeSystemWindowInsets) {
                    SCRATCH_RECT.isEmpty();
                }
                View decorView = activity.getWindow().getDecorView();
                ViewGroup viewGroup = (ViewGroup) decorView;
                // Clearing the decor view's listener ends further callbacks there, so later child
                // additions are not checked.
                viewGroup.setOnHierarchyChangeListener(null);
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.mode) {
            default:
                return;
        }
    }
}
