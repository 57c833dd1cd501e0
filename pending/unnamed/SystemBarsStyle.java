package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyle {

    public abstract void configureWindow(Window window);

    public void applyBarColors(BarColors statusBarStyle, BarColors navigationBarStyle, Window window, View view, boolean statusBarIsTransparent, boolean navigationBarIsTransparent) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        ViewerUtils.setDecorFitsSystemWindows(window, false);
        int i = statusBarIsTransparent ? statusBarStyle.darkColor : statusBarStyle.lightColor;
        window.setStatusBarColor(i);
        int i2 = navigationBarIsTransparent ? navigationBarStyle.darkColor : navigationBarStyle.lightColor;
        window.setNavigationBarColor(i2);
        FlutterBridge windowInsetsControllerCompat = new FlutterBridge(view);
        int i3 = Build.VERSION.SDK_INT;
        InsetsControllerImpl legacyInsetsController = i3 >= 35 ? new WindowDelegate(window, windowInsetsControllerCompat) : (i3 < 30 ? new LegacyInsetsController(window, windowInsetsControllerCompat) : new LegacyInsetsController30(window, windowInsetsControllerCompat));
        legacyInsetsController.setLightStatusBars(!statusBarIsTransparent);
        legacyInsetsController.setLightNavigationBars(!navigationBarIsTransparent);
    }
}
