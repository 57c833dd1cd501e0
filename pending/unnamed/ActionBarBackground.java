/*
 * Draws the action bar container's backgrounds from the container's fields on every call, so a
 * drawable swapped into the container shows on the next draw without touching this object. In
 * split mode only the split background is drawn. Otherwise the main background is drawn first and
 * the stacked background is layered over it when the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container) {
        this.container = container;
    }

    @Override 
    public final void draw(Canvas canvas) {
        ActionBarContainer ctr = this.container;
        // Split mode draws nothing at all when its drawable is null.
        if (ctr.mIsSplit) {
            Drawable splitBg = ctr.mSplitBackground;

            if (splitBg == null) return;
            splitBg.draw(canvas);
        }
        else {
            Drawable bg = ctr.mBackground;

            if (bg != null) bg.draw(canvas);
            Drawable stackedBg = ctr.mStackedBackground;

            // Needs both a stacked drawable and stacked mode, and comes after the main background
            // so it paints on top.
            if (stackedBg != null && ctr.mIsStacked) stackedBg.draw(canvas);
        }
    }

    @Override 
    public final int getOpacity() {
        return 0;
    }

    @Override 
    public final void getOutline(Outline outline) {
        ActionBarContainer ctr = this.container;
        if (ctr.mIsSplit) {
            if (ctr.mSplitBackground == null) return;
            ctr.mBackground.getOutline(outline);
        }
        else {
            if (ctr.mBackground == null) return;
            Drawable bg = ctr.mBackground;

            bg.getOutline(outline);
        }
    }

    @Override 
    public final void setAlpha(int alpha) {}

    @Override 
    public final void setColorFilter(ColorFilter colorFilter) {}
}
