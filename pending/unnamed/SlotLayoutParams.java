/*
 * Layout parameters that carry two extra ints, slot and flags, on top of BaseLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SlotLayoutParams extends BaseLayoutParams {
    public int flags;
    public int slot;


    public SlotLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    public SlotLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets slot to -1; the other three leave it at Java's default 0, so
        // params built from XML or copied from other params start at slot 0, not -1.
        slot = -1;
        flags = 0;
    }


    public SlotLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }


    public SlotLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
