/*
 * Margin layout params with extra expanded, gravity, spanSize and weight fields. Every constructor
 * only delegates to the superclass, so those four fields start at false, 0, 0 and 0.0f, and XML
 * attributes do not set them here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public boolean expanded;
    public int gravity;
    public int spanSize;
    public float weight;

    public WeightedLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightedLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightedLayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public WeightedLayoutParams2(int i, int i2) {
        super(i, i2);
    }
}
