/*
 * Routes ValueAnimator frames to one of six targets, picked by the kind byte given at
 * construction. The target is cast to the type that its kind expects, so a mismatched pair fails
 * with a ClassCastException on the first frame. Kinds 0, 1, 2 and 5 read the animated value as a
 * Float, kind 4 reads it as an Integer, and kind 3 uses only the animated fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;
    public AnimatedUpdateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                float fFloatValue = ((Float) animation.getAnimatedValue()).floatValue();
                StateDrawable drawable = ((BottomSheetBehavior) target).i;
                if (drawable == null) {
                    return;
                }
                DrawableState state = drawable.state;
                // A frame whose value already equals the current interpolation returns early, so
                // it marks nothing dirty and asks for no redraw.
                if (state.interpolation == fFloatValue) {
                    return;
                }
                state.interpolation = fFloatValue;
                // Both path flags are set before invalidateSelf, so the redraw sees the new
                // interpolation on fill and stroke alike.
                drawable.pathDirty = true;
                drawable.strokePathDirty = true;
                drawable.invalidateSelf();
                return;
            case 1:
                // Turns a value in 0..1 into an alpha in 0..255, with truncation; for example 0.5f
                // gives 127.5, which becomes 127.
                int iFloatValue = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
                FastScrollBar fastScrollBar = (FastScrollBar) target;
                fastScrollBar.thumbDrawable.setAlpha(iFloatValue);
                fastScrollBar.invalidate();
                return;
            case 2:
                int iFloatValue2 = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
                ScrollIndicator scrollIndicator = (ScrollIndicator) target;
                // The thumb and the track take the same alpha, and the host view is invalidated,
                // not the indicator itself.
                scrollIndicator.thumbDrawable.setAlpha(iFloatValue2);
                scrollIndicator.trackDrawable.setAlpha(iFloatValue2);
                scrollIndicator.hostView.invalidate();
                return;
            case 3:
                ((ProgressState) target).fraction = animation.getAnimatedFraction();
                return;
            case 4:
                ((TabLayout) target).scrollTo(((Integer) animation.getAnimatedValue()).intValue(), 0);
                return;
            // Any kind outside 0 to 4 lands here and treats the target as a TextInputLayout.
            default:
                ((TextInputLayout) target).G0.m(((Float) animation.getAnimatedValue()).floatValue());
                return;
        }
    }
}
