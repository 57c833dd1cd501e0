/*
 * Shifts the canvas right before the normal radio-button drawing, so the left compound drawable,
 * its padding and the text are drawn as one block centred across the view's width.
 */
package unnamed;

import android.widget.RadioButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

// A sort tab of the book list: a radio button whose icon is drawn centred with its text.
public final class DrawableCenteredTextView extends RadioButton {
    public DrawableCenteredTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable; without one the content is drawn
        // unshifted.
        Drawable drawable = this.getCompoundDrawables()[0];
        if (drawable != null) {
            int compoundDrawablePadding = this.getCompoundDrawablePadding();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            float f = this.getPaint().measureText(this.getText().toString());
            // Free width is the view width minus the text, icon and padding, and half of it
            // becomes the left offset: 200 - 80 - 24 - 8 = 88 gives 44. Negative space is clamped
            // to 0 so content never moves left.
            f = (float)this.getWidth() - f - (float)intrinsicWidth - (float)compoundDrawablePadding;
            if (f < 0.0f) {
                f = 0.0f;
            }
            canvas.translate(f / 2.0f, 0.0f);
        }
        super.onDraw(canvas);
        return;
    }
}
