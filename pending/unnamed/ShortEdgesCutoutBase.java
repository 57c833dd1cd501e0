package unnamed;

import android.view.Window;

public abstract class ShortEdgesCutoutBase extends SystemBarsStyle {
   @Override
   public void applyWindow(Window window) {
      // Lay out into the display cutout on the short edges.
      window.getAttributes().layoutInDisplayCutoutMode = 1;
   }
}
