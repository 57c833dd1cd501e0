/*
 * Horizontal scroll view that reapplies a stored x offset on each layout and reports horizontal
 * scroll changes to an optional callback.
 */
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public final class SyncedScrollView extends HorizontalScrollView
{
    public int scrollXOnLayout;

    public IntPairCallback scrollListener;

    public SyncedScrollView(Context context)
    {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass jumps back to scrollXOnLayout, which is 0 until set, so a newer
        // position holds through later layouts only if it is stored here.
        this.scrollTo(this.scrollXOnLayout, 0);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        IntPairCallback listener = this.scrollListener;
        if (listener != null) {
            // Only the new and previous x offsets are passed on; the vertical values are dropped.
            listener.accept(l, oldl);
        }
    }

    public void setOnScrollChangedListener(IntPairCallback listener)
    {
        this.scrollListener = listener;
    }

    public void setScrollXonLayout(int scrollX)
    {
        this.scrollXOnLayout = scrollX;
    }
}
