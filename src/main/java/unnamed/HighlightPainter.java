package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashSet;

/**
 * The page's scroll hint: when a page newly shown is taller (background drawable) or wider (overlay drawable)
 * than the view, it draws that hint once; the background wins when both apply. entries holds the pages already
 * shown.
 */
public final class HighlightPainter extends View {
    public FadeDrawable backgroundDrawable;
    public FadeDrawable overlayDrawable;
    public int viewHeight;
    public int viewWidth;

    public boolean active;
    public boolean exceedsHeight;
    public boolean exceedsWidth;
    public boolean newlyShown;

    public final HashSet entries = new HashSet();

    public HighlightPainter(Context context) {
        super(context);
        this.entries.clear();
        this.entries.add(null);
        this.active = false;
    }

    public final void start() {
        // Until a visible drawable has been shown for a newly shown page, every call lays out both
        // drawables again.
        if (!this.active) {
            this.setupDrawable(this.backgroundDrawable, this.exceedsHeight);
            this.setupDrawable(this.overlayDrawable, this.exceedsWidth);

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

            if (this.newlyShown) {
                if (visible) {
                    fadeDrawable.setVisible(true, true);
                    // Once set, later updateBounds calls do nothing, so new view sizes are not
                    // applied.
                    this.active = true;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.newlyShown) {
            FadeDrawable drawable;
            // The secondary drawable is drawn only when the primary is not visible.
            if (this.exceedsHeight) {
                drawable = this.backgroundDrawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            } else if (this.exceedsWidth) {
                drawable = this.overlayDrawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Returning true for its own drawables lets their invalidations redraw this view.
        if (drawable.equals(this.backgroundDrawable) || drawable.equals(this.overlayDrawable)) {
            return true;
        }


        return super.verifyDrawable(drawable);
    }
}
