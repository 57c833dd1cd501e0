/*
 * Answers window inset queries by turning a type mask into platform flags with
 * BitFlags.mapBitsToFlags, asking the platform WindowInsets held in platformInsets, and wrapping
 * any Insets result as androidx Insets. EMPTY pairs no platform insets with
 * AndroidApiHelper.getConsumedInsets().
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public final class InsetsImplApi30 extends Api28InsetsImpl {

    public static final SlotSource EMPTY = SlotSource.fromViewInsets(null, AndroidApiHelper.getConsumedInsets());

    public InsetsImplApi30(SlotSource windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(AndroidApiHelper.getInsets(this.platformInsets, BitFlags.mapBitsToFlags(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(AndroidApiHelper.getInsetsIgnoringVisibility(this.platformInsets, BitFlags.mapBitsToFlags(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return SystemBarsHelper.isInsetVisible(this.platformInsets, BitFlags.mapBitsToFlags(typeMask));
    }
}
