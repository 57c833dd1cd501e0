/*
 * Wraps a platform WindowInsets and adds three inset kinds, mandatory system gesture, system
 * gesture and tappable element, converted to compat Insets. Each one is converted only when first
 * asked for and then cached in its own field. The getters do not depend on each other and can be
 * called in any order. Shrinking the insets yields a new SlotSource, so the caches here stay with
 * this instance.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class Api29WindowInsets extends DisplayCutoutWindowInsets {
    /**
     * Null means "not yet converted"; each getter fills only its own field and returns it
     * unchanged on every later call.
     */
    public Insets mandatorySystemGestureInsets = null;
    public Insets systemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public Api29WindowInsets(SlotSource prev, WindowInsets insets) {
        super(prev, insets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        Insets insets = this.mandatorySystemGestureInsets;
        if (insets != null) {
            return insets;
        } else {
            // Conversion runs at most once per instance as long as it yields a non-null value.
            insets = Insets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = insets;
            return insets;
        }
    }

    @Override
    public Insets getSystemGestureInsets() {
        Insets insets = this.systemGestureInsets;
        if (insets != null) {
            return insets;
        } else {
            insets = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = insets;
            return insets;
        }
    }

    @Override
    public Insets getTappableElementInsets() {
        Insets insets = this.tappableElementInsets;
        if (insets != null) {
            return insets;
        } else {
            insets = Insets.toCompatInsets(this.platformInsets.getTappableElementInsets());
            this.tappableElementInsets = insets;
            return insets;
        }
    }

    @Override
    public SlotSource inset(int left, int top, int right, int bottom) {
        // The result is built from the platform's shrunk insets and passes null as the first
        // argument, so none of this object's cached values go with it.
        return SlotSource.fromViewInsets(null, this.platformInsets.inset(left, top, right, bottom));
    }
}
