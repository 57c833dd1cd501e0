/*
 * Abstract ConstraintLayout that also implements ViewBinder; its constructor passes null context
 * and attributes upward.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThemedConstraintLayout extends ConstraintLayout implements ViewBinder {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   protected ThemedConstraintLayout() {
      super(null, null);
   }
}
