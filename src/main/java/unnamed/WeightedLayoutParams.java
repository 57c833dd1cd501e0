/*
 * ViewGroup child layout parameters adding weight, gravity and two boolean flags; both
 * constructors set only the base size, leaving the extra fields zero or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isCollapsible;
    public int gravity;
    public float weight;
    public boolean isExpanded;

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }
}
