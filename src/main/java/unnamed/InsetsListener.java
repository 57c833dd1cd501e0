package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener
   implements View.OnApplyWindowInsetsListener {

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      DrawerController drawer = (DrawerController) view;
      // Any positive top inset switches on drawing of the status bar background.
      boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
      // DrawerLayout keeps the insets and the status bar flag itself.
      drawer.setChildInsets(insets, hasTopInset);
      // Drawing is only skipped when there is neither a top inset nor a background
      drawer.setWillNotDraw(!hasTopInset && drawer.getBackground() == null);
      drawer.requestLayout();
      // The insets are consumed here, so child views do not receive them.
      return insets.consumeSystemWindowInsets();
   }
}
