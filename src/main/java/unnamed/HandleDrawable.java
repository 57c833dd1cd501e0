package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

// The selection handle's picture, tinted with the selection colour. The start handle hangs below the selection's
// first character and points right, the end handle below its last one and points left; mirrored swaps the two
// (for right-to-left and vertical text).
public final class HandleDrawable {
    public final Resources resources;
    public final Drawable drawable;

    public HandleDrawable(Resources resources, Drawable drawable, int color) {
        this.resources = resources;
        this.drawable = drawable.mutate();
        this.drawable.setTint(color);
    }

    public final void draw(Canvas canvas, RectF bounds, HandleSide side, boolean mirrored) {
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        boolean start = (side == HandleSide.PRIMARY) != mirrored;
        float left = start ? bounds.left - width : bounds.right;
        int top = (int) bounds.bottom;
        this.drawable.setBounds((int) left, top, (int) left + width, top + height);
        canvas.save();
        if (!start) {
            // the picture points at the start of a selection; mirror it for the other end
            canvas.scale(-1.0F, 1.0F, left + width / 2.0F, top + height / 2.0F);
        }
        this.drawable.draw(canvas);
        canvas.restore();
    }
}
