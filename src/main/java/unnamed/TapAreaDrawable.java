package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// The options dialog's window background (ViewerOptionsDialogFragment.backgroundDrawable): it shows the page-turn
// tap zones over the page behind. progress is the tap range setting: each zone takes progress percent of 40% of the
// screen's side (1/250 of it per percent), as the reader's own tap zones do (EpubViewerTask kind 2,
// BookPropertyChangeListener); expanded (a vertical layout) puts them at the top and bottom instead of the left and
// right (DispatchCollector kind 4).
public final class TapAreaDrawable extends Drawable {
    public int progress = 50;
    public boolean expanded;
    private final Paint zonePaint = new Paint();
    private final Rect firstZone = new Rect();
    private final Rect secondZone = new Rect();

    public TapAreaDrawable() {
        this.zonePaint.setColor(0x553F51B5);
    }

    public final void applyBounds(Rect bounds) {
        if (this.expanded) {
            int height = bounds.height() * this.progress / 250;
            this.firstZone.set(bounds.left, bounds.top, bounds.right, bounds.top + height);
            this.secondZone.set(bounds.left, bounds.bottom - height, bounds.right, bounds.bottom);
        } else {
            int width = bounds.width() * this.progress / 250;
            this.firstZone.set(bounds.left, bounds.top, bounds.left + width, bounds.bottom);
            this.secondZone.set(bounds.right - width, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        applyBounds(bounds);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(this.firstZone, this.zonePaint);
        canvas.drawRect(this.secondZone, this.zonePaint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.zonePaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.zonePaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
