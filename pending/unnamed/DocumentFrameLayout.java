/*
 * Input wrapper around the controller it is built with: every key event and every touch-down pass
 * through that controller before the normal frame handling runs. The controller reference is set
 * once in the constructor and shared by both paths.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

// Content frame that offers key events to its controller first and, when a touch
// starts more than 5 pixels outside its bounds, hands the first item back to the
// controller and consumes the touch.
public final class DocumentFrameLayout extends ContentFrameLayout {
   public final MenuHost controller;

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // The controller gets first refusal; only when it returns false does the frame dispatch the
      // key normally.
      boolean handled = this.controller.onKeyEvent(event);
      return handled?true:super.dispatchKeyEvent(event);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      int action = event.getAction();
      // Only ACTION_DOWN (0) is tested; for a width of 100, a down at x 105 stays inside, while x
      // 106 or y -6 counts as outside.
      if(action == 0) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         if(x < -5) {
            this.controller.showItem(this.controller.getItemAt(0), true);
            return true;
         }

         if(y >= -5) {
            if(x > getWidth() + 5) {
               this.controller.showItem(this.controller.getItemAt(0), true);
               return true;
            }

            if(y <= getHeight() + 5) {
               return super.onInterceptTouchEvent(event);
            }
         }

         this.controller.showItem(this.controller.getItemAt(0), true);
         return true;
      }

      return super.onInterceptTouchEvent(event);
   }

   @Override
   public final void setBackgroundResource(int drawableResId) {
      Drawable d = InsetsController.getDrawable(getContext(), drawableResId);
      this.setBackgroundDrawable(d);
   }

   public DocumentFrameLayout(MenuHost window, WindowContext context) {
      super(context, (AttributeSet)null);
      this.controller = window;
   }
}
