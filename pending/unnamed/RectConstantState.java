/*
 * Drawable constant state that carries a RectF alongside the base dialog state. newDrawable builds
 * a RectStateDrawable tied to this state and invalidates it before returning it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectConstantState extends BaseDrawableState {
    public final RectF bounds2;

    public RectConstantState(DialogState dialogState, RectF rectF) {
        super(dialogState);
        this.bounds2 = rectF;
    }

    public RectConstantState(RectConstantState orig) {
        super(orig);
        // The copy holds the same RectF object as the original, so a change to its bounds is seen
        // by both states.
        this.bounds2 = orig.bounds2;
    }

    @Override
    public final Drawable newDrawable() {
        RectStateDrawable drawable = new RectStateDrawable(this);
        drawable.rectState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
