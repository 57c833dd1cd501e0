/*
 * Base class for edge-to-edge system bar styling. Subclasses supply configureWindow.
 * applyBarColors lets the window draw behind the bars, picks each bar's color from a BarColors
 * pair using a flag, and sets the bar icon appearance to match.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyle {

    public abstract void configureWindow(Window window);

    public void applyBarColors(BarColors statusBarStyle, BarColors navigationBarStyle, Window window, View view, boolean statusBarIsTransparent, boolean navigationBarIsTransparent) {
        // Calling getClass on each argument throws NullPointerException at once if any argument is
        // null, before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        // A true flag picks the dark color and, further down, turns light-bar appearance off for
        // that bar; a false flag picks the light color and turns it on.
        int i = statusBarIsTransparent ? statusBarStyle.darkColor : statusBarStyle.lightColor;
        window.setStatusBarColor(i);
        int i2 = navigationBarIsTransparent ? navigationBarStyle.darkColor : navigationBarStyle.lightColor;
        window.setNavigationBarColor(i2);
        int i3 = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat legacyInsetsController = new WindowInsetsControllerCompat(window, view);
        legacyInsetsController.setAppearanceLightStatusBars(!statusBarIsTransparent);
        legacyInsetsController.setAppearanceLightNavigationBars(!navigationBarIsTransparent);
    }
}
