package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashSet;

/**
 * Draws at most one of two drawables while enabled, and the primary wins when both are visible.
 */
public final class HighlightPainter extends View {
    public FadeDrawable primaryDrawable;
    public FadeDrawable secondaryDrawable;
    public int viewHeight;
    public int viewWidth;

    public boolean boundsApplied;
    public boolean primaryVisible;
    public boolean secondaryVisible;
    public boolean enabled;

    public final HashSet pendingDrawables = new HashSet();

    public HighlightPainter(Context context) {
        super(context);
        this.pendingDrawables.clear();
        this.pendingDrawables.add(null);
        this.boundsApplied = false;
    }

    public final void updateBounds() {
        // Until a visible drawable has been shown while enabled, every call lays out both
        // drawables again.
        if (!this.boundsApplied) {
            this.setupDrawable(this.primaryDrawable, this.primaryVisible);
            this.setupDrawable(this.secondaryDrawable, this.secondaryVisible);

        }
    }

    /* Centers the drawable at its intrinsic size, or stretches it over the view when it has none. */
    public final void setupDrawable(FadeDrawable fadeDrawable, boolean visible) {
        if (fadeDrawable != null) {

            Drawable drawable = fadeDrawable.drawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // A negative intrinsic size means the drawable has none. Example: a 100x60 view and a
            // 40x20 drawable give bounds (30, 20, 70, 40).
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                int x = (this.viewWidth - intrinsicWidth) / 2;
                int y = (this.viewHeight - intrinsicHeight) / 2;
                fadeDrawable.setBounds(x, y, x + intrinsicWidth, y + intrinsicHeight);
            } else {
                fadeDrawable.setBounds(0, 0, this.viewWidth, this.viewHeight);
            }

            if (this.enabled) {
                if (visible) {
                    fadeDrawable.setVisible(true, true);
                    // Once set, later updateBounds calls do nothing, so new view sizes are not
                    // applied.
                    this.boundsApplied = true;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.enabled) {
            FadeDrawable drawable;
            // The secondary drawable is drawn only when the primary is not visible.
            if (this.primaryVisible) {
                drawable = this.primaryDrawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            } else if (this.secondaryVisible) {
                drawable = this.secondaryDrawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Returning true for its own drawables lets their invalidations redraw this view.
        if (drawable.equals(this.primaryDrawable) || drawable.equals(this.secondaryDrawable)) {
            return true;
        }


        return super.verifyDrawable(drawable);
    }
}
