/*
 * Image indicator that rotates its drawable through an image matrix as progress changes, then
 * spins it continuously with a rotate animation. The constructor reads the rotating flag from
 * styled attributes, switches the image to matrix scaling and builds the animation. updatePivot
 * must run with the drawable so setProgress rotates around its center.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public final class SpinningProgressView extends BaseImageView {
    public final Matrix matrix;
    public final RotateAnimation rotateAnimation;
    public final boolean rotating;
    public float pivotX;
    public float pivotY;

    @Override
    public final void updatePivot(Drawable drawable) {
        if (drawable != null) {
            // The pivot is half the intrinsic size, rounded; a 48 by 48 drawable pivots at (24,
            // 24).
            pivotX = Math.round(((float) drawable.getIntrinsicWidth()) / 2.0f);
            pivotY = Math.round(((float) drawable.getIntrinsicHeight()) / 2.0f);
        }
    }

    @Override
    public final void setProgress(float progress) {
        float degrees;
        boolean rotating = this.rotating;
        if (!rotating) {
            // Non-rotating mode turns only in the second half of progress: 0.5 gives 0 degrees,
            // 0.75 gives 90 and 1.0 gives 180, with results clamped to 0 through 180.
            degrees = 360.0f * progress - 180.0f;
            degrees = Math.max(0.0f, Math.min(180.0f, degrees));
        } else {
            // Rotating mode turns 90 degrees per unit of progress, with no clamp.
            degrees = progress * 90.0f;
        }
        Matrix m = matrix;
        m.setRotate(degrees, pivotX, pivotY);
        ImageView imageView = this.imageView;
        imageView.setImageMatrix(m);
    }

    @Override
    public final void startSpin() {
        ImageView imageView = this.imageView;
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public final void clearSpin() {
        ImageView imageView = this.imageView;
        imageView.clearAnimation();
        Matrix m = matrix;
        if (m != null) {
            m.reset();
            imageView.setImageMatrix(m);
        }
    }

    @Override
    public int getDefaultDrawableResId() {
        return 2131231527;
    }

    public SpinningProgressView(Context context, PullMode pullMode, ImageOptions options, TypedArray obtainStyledAttributes) {
        super(context, pullMode, options, obtainStyledAttributes);
        this.rotating = obtainStyledAttributes.getBoolean(15, true);
        ImageView imageView = this.imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix2 = new Matrix();
        this.matrix = matrix2;
        imageView.setImageMatrix(matrix2);
        int i = 1;
        // Turns twice around the view's own center (relative-to-self pivot at 0.5, 0.5) in 1200
        // ms, repeating without end and restarting from 0 each cycle.
        RotateAnimation animation = new RotateAnimation(0.0f, 720.0f, i, 0.5f, i, 0.5f);
        animation.setInterpolator(BaseImageView.ANIMATION_INTERPOLATOR);
        animation.setDuration(1200);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(1);
        this.rotateAnimation = animation;
    }
}
