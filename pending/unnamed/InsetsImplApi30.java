package unnamed;

import android.view.WindowInsets;

public final class InsetsImplApi30 extends Api28InsetsImpl {

    /**
     * Shared instance built from the platform's consumed insets, with no view.
     */
    public static final SlotSource EMPTY = SlotSource.fromViewInsets(null, AndroidApiHelper.getConsumedInsets());

    public InsetsImplApi30(SlotSource windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        // Type masks are converted with BitFlags.mapBitsToFlags before reaching the platform API.
        return Insets2.fromPlatform(AndroidApiHelper.getInsets(this.platformInsets, BitFlags.mapBitsToFlags(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.fromPlatform(AndroidApiHelper.getInsetsIgnoringVisibility(this.platformInsets, BitFlags.mapBitsToFlags(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return SystemBarsHelper.isInsetVisible(this.platformInsets, BitFlags.mapBitsToFlags(typeMask));
    }
}
