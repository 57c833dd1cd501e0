/*
 * Abstract FrameLayout whose subclasses must apply the given layout params.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class LayoutSlot extends FrameLayout {
    public abstract void applyLayoutParams(FrameLayout.LayoutParams params);

    protected LayoutSlot() {
        // FrameLayout receives a null Context.
        super(null);
    }
}
