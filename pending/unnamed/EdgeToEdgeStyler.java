/*
 * Makes the status and navigation bars transparent and sets both icon appearances through an
 * insets controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends ShortEdgesCutoutBase {
   @Override
   public void applySystemBars(BarColors statusBar, BarColors navigationBar, Window window, View view, boolean statusBarLight, boolean navigationBarLight) {
      ViewerUtils.setLightStatusBar(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.setStatusBarContrastEnforced(false);
      // Contrast enforcement is left on only for the navigation bar, so the system may still draw
      // a scrim there.
      window.setNavigationBarContrastEnforced(true);
      FlutterBridge bridge = new FlutterBridge(view);
      InsetsController insets;
      if (Build.VERSION.SDK_INT < 35) {
         if (Build.VERSION.SDK_INT >= 30) {
            insets = new LegacyInsetsController(window, bridge);
         } else {
            insets = new LegacyInsetsController2(window, bridge);
         }
      } else {
         insets = new WindowDelegate(window, bridge);
      }

      InsetsController controller = insets;
      // Both flags are inverted: passing true asks for non-light icons.
      controller.setLightStatusBars(statusBarLight ^ true);
      controller.setLightNavigationBars(navigationBarLight ^ true);
   }
}
