/*
 * Adapts a platform WindowInsetsAnimation to the Keyframe type by building the superclass with
 * zero and null values, then routing duration, interpolated fraction, type mask and progress
 * through InsetsApiHelper calls on the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends Keyframe {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The superclass values are placeholders here; every overridden getter reads from the
        // wrapped animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }


    @Override
    public long getDuration() {
        return InsetsApiHelper.getDurationMillis(animation);
    }


    @Override
    public float computeInterpolation() {
        return InsetsApiHelper.getInterpolatedFraction(animation);
    }


    @Override
    public int getKind() {
        return InsetsApiHelper.getTypeMask(animation);
    }

    @Override
    public void setProgress(float fraction) {
        InsetsApiHelper.setFraction(animation, fraction);
    }
}
