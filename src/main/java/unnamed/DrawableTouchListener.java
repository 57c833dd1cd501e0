/*
 * Watches an EditText for a finger going down on its end compound drawable. A touch inside the
 * drawable area, widened by 20 pixels, calls onDrawableClick, and any other down touch calls
 * onTouchOutside. It always returns false, so the view still handles the touch itself.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

abstract public class DrawableTouchListener implements View.OnTouchListener {

  public final Drawable drawableEnd;

  public DrawableTouchListener(EditText editText) {
    Drawable[] drawables = editText.getCompoundDrawables();

    // getCompoundDrawables returns the left, top, right and bottom drawables in that order, so
    // index 2 is the right-hand one.
    if (drawables != null && drawables.length == 4) {
      drawableEnd = drawables[2];
    } else {
      drawableEnd = null;
    }
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
    if (drawableEnd == null) return false;

    int x = (int) event.getX();
    int y = (int) event.getY();
    Rect bounds = drawableEnd.getBounds();
    // The hit area starts one drawable width plus 20 pixels in from the view's right edge.
    int left = view.getWidth() - bounds.width() - 20;
    if (x < left) {
      onTouchOutside();
      return false;
    }
    int right = view.getWidth() - view.getPaddingRight() + 20;
    if (x > right) {
      onTouchOutside();
      return false;
    }
    int top = view.getPaddingTop() - 20;
    if (y < top) {
      onTouchOutside();
      return false;
    }
    int bottom = view.getHeight() - view.getPaddingBottom() + 20;
    if (y > bottom) {
      onTouchOutside();
      return false;
    }
    onDrawableClick();
    return false;
  }

  abstract public void onDrawableClick();

  abstract public void onTouchOutside();
}
