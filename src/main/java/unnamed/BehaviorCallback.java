package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;

// Hears a bottom sheet's behaviour; kind tells the role. 3: the handle-only sheet pads its content to the part
// that shows while it slides.
public final class BehaviorCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final byte kind;
    public final Object owner;

    public BehaviorCallback(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        ((HandleOnlyBottomSheetBehavior) this.owner).applyBottomPadding(bottomSheet, slideOffset);
    }
}
