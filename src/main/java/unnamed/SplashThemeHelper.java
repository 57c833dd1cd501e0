/*
 * Helps a splash activity: applyTheme swaps in the theme named by an attribute of the current
 * theme and, on releases before API 33, installs a listener that watches children added to or
 * removed from the window's decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

public final class SplashThemeHelper extends MultiCallback2 {

    public final ChildViewListener listener;

    public SplashThemeHelper(SplashActivity splashActivity) {
        super(splashActivity, (byte) 23);
        this.listener = new ChildViewListener(this, splashActivity);
    }

    @Override
    public final void applyTheme() {
        SplashActivity activity = (SplashActivity) this.payload;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // Theme attribute naming the theme to switch the activity to
        boolean resolveAttribute = theme.resolveAttribute(2130969634, typedValue, true);
        if (resolveAttribute) {
            int resourceId = typedValue.resourceId;
            // A resourceId of 0 means the attribute did not point at a resource, so the current
            // theme is kept.
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
        // From API 33 on, the method returns before any listener is attached.
        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        ((ViewGroup) decorView).setOnHierarchyChangeListener(this.listener);
    }
}
