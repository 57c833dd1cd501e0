package unnamed;

import android.graphics.RectF;

// A page as the pager shows it now: its index and key (which page of which document), where it is drawn on the
// screen and at what scale.
public final class Highlight {
    public final int index;
    public final String key;
    public final RectF rect;
    public final float scale;

    public Highlight(int index, String key, RectF rect, float scale) {
        this.index = index;
        this.key = key;
        this.rect = rect;
        this.scale = scale;
    }

    public final float getScale() {
        return this.scale;
    }
}
