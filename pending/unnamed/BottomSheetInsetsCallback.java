/*
 * Keeps a bottom sheet's content clear of a top offset supplied by offsetProvider, and switches
 * status-bar icon appearance as the sheet moves. Attach, slide and state-change events all call
 * updateStatusBarPadding, which pads the sheet by however far its top reaches above the offset.
 * The constructor fixes lightBarsOverride once from the sheet's colors. setWindow records the
 * window and its current light-status-bar state. Icons change only after a window is set; until
 * then only padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsCallback extends SheetCallbackBase {
   /**
    * Null until setWindow is called.
    */
   public Window window;
   /**
    * The window's light-status-bar state as read in setWindow; it is reapplied when the sheet
    * drops back below the offset.
    */
   public boolean lightBars;
   public final SlotSource offsetProvider;
   /**
    * Null when neither a tint nor a background color could be found; lightBars is then used
    * instead.
    */
   public final Boolean lightBarsOverride;

   public BottomSheetInsetsCallback(View view, SlotSource offsetProvider) {
      super();
      this.offsetProvider = offsetProvider;
      // The behavior's shape drawable fill color wins over the view's own tint list.
      ShapeBackgroundDrawable shapeDrawable = BottomSheetBehavior.from(view).i;
      ColorStateList backgroundTint;
      if (shapeDrawable != null) {
         backgroundTint = shapeDrawable.state.fillColor;
      } else {
         backgroundTint = view.getBackgroundTintList();
      }

      // Take the bar appearance from the sheet's tint, else from its background color, else leave it open.
      Boolean override = null;
      if (backgroundTint != null) {
         // The isDarkColor result is stored as is and later passed straight to setLightStatusBars.
         override = JsonUtils.isDarkColor(backgroundTint.getDefaultColor());
      } else {
         ColorStateList backgroundColors = BitmapCropper.colorStateListOf(view.getBackground());
         Integer backgroundColor;
         if (backgroundColors != null) {
            backgroundColor = backgroundColors.getDefaultColor();
         } else {
            backgroundColor = null;
         }

         if (backgroundColor != null) {
            override = JsonUtils.isDarkColor(backgroundColor);
         }
      }

      this.lightBarsOverride = override;
   }

   @Override
   public final void onAttached(View view) {
      this.updateStatusBarPadding(view);
   }

   @Override
   public final void onSlide(View view, float f) {
      this.updateStatusBarPadding(view);
   }

   @Override
   public final void onStateChanged(View view, int i) {
      this.updateStatusBarPadding(view);
   }

   // While the sheet reaches under the top inset it is padded and the bar icons follow the sheet.
   public final void updateStatusBarPadding(View sheet) {
      // True when the sheet's top is at or below the offset. Example: offset 80 and top 30 give
      // false, so the top padding becomes 80 - 30 = 50.
      boolean overlapping = sheet.getTop() >= this.offsetProvider.getTop();
      if (!overlapping) {
         if (this.window == null) {
            sheet.setPadding(sheet.getPaddingLeft(), this.offsetProvider.getTop() - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
            return;
         }

         boolean isDark = this.lightBarsOverride != null ? this.lightBarsOverride : this.lightBars;
         Window currentWindow = this.window;
         FlutterBridge bridge = new FlutterBridge(currentWindow.getDecorView());
         InsetsController insets;
         // Controller chosen by API level: WindowDelegate from 35, LegacyInsetsController for 30
         // to 34, LegacyInsetsController2 below 30.
         if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT >= 30) {
                insets = new LegacyInsetsController(currentWindow, bridge);
            } else {
                insets = new LegacyInsetsController2(currentWindow, bridge);
            }
         } else {
            insets = new WindowDelegate(currentWindow, bridge);
         }

         InsetsController controller = insets;
         controller.setLightStatusBars(isDark);
         sheet.setPadding(sheet.getPaddingLeft(), offsetProvider.getTop() - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
         return;
      } else {
         // With a top of exactly 0 and an offset of 0 or less, neither padding nor bars change.
         overlapping = sheet.getTop() == 0;
         if (!overlapping) {
            if (this.window == null) {
               sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
               return;
            }

            // Below the offset, the state saved from the window is restored and the override is
            // not used.
            boolean isDark = this.lightBars;
            Window currentWindow = this.window;
            FlutterBridge bridge = new FlutterBridge(currentWindow.getDecorView());
            InsetsController insets;
            if (Build.VERSION.SDK_INT < 35) {
               if (Build.VERSION.SDK_INT >= 30) {
                  insets = new LegacyInsetsController(currentWindow, bridge);
               } else {
                  insets = new LegacyInsetsController2(currentWindow, bridge);
               }
            } else {
               insets = new WindowDelegate(currentWindow, bridge);
            }

            InsetsController controller = insets;
            controller.setLightStatusBars(isDark);
            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
            return;
         }
      }
   }

   public final void setWindow(Window value) {
      // Passing the same window again does not re-read lightBars, so the value saved before any
      // bar changes is kept.
      if (this.window == value) {
         return;
      }

      this.window = value;
      // Clearing the window keeps the last lightBars value.
      if (value == null) {
         return;
      } else {
         Window currentWindow = this.window;
         FlutterBridge bridge = new FlutterBridge(currentWindow.getDecorView());
         InsetsController insets;
         if (Build.VERSION.SDK_INT < 35) {
            if (Build.VERSION.SDK_INT < 30) {
               insets = new LegacyInsetsController2(currentWindow, bridge);
            } else {
               insets = new LegacyInsetsController(currentWindow, bridge);
            }
         } else {
            insets = new WindowDelegate(currentWindow, bridge);
         }

         this.lightBars = insets.isLightStatusBars();
      }
   }
}
