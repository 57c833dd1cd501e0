package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

// The pager's link touch state: the link under a pressed finger (with its page and its rectangle on the screen)
// and the colour that the pressed link is marked with.
public final class HighlightState {
    public final PagerView view;
    public MultiCallback pressedLink;
    public int linkRectColor;
    // The outline of a pressed link is drawn this wide (one density-independent pixel), times two and the zoom.
    public final float lineWidth;

    public HighlightState(PagerView view, Context context) {
        this.view = view;
        this.lineWidth = context.getResources().getDisplayMetrics().density;
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
        this.linkRectColor = attributes.getColor(0, 0x33000000);
        attributes.recycle();
    }
}
