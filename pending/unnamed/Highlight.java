package unnamed;

import android.graphics.RectF;

// A page as the pager shows it now: its index, where it is drawn on the screen and at what scale.
public final class Highlight {
    public final int pageIndex;
    public final RectF rect;
    public final float scale;

    public Highlight(int pageIndex, RectF rect, float scale) {
        this.pageIndex = pageIndex;
        this.rect = rect;
        this.scale = scale;
    }

    public final float getScale() {
        return this.scale;
    }
}
