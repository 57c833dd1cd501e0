/*
 * Pull-to-refresh indicator that shows an arrow-like image and flips it by 180 degrees. onPull
 * plays rotateUp, and onReleaseToRefresh plays rotateDown only if rotateUp is still the image's
 * current animation. When a drawable arrives, the image view is made square at the drawable's
 * larger side, and the drawable is centred there with an image matrix. It is then turned by a
 * fixed angle chosen from the pull mode and orientation.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public final class RotateLoadingLayout extends LoadingLayout {
    public final RotateAnimation rotateUp;
    public final RotateAnimation rotateDown;

    public RotateLoadingLayout(Context context, PullMode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        // PULL_FROM_START turns counter-clockwise (-180) and every other mode clockwise (180);
        // rotateDown runs the same angle back to 0.
        int rotateAngle = mode == PullMode.PULL_FROM_START ? -180 : 180;
        // Pivot type 1 is relative to self, so 0.5F/0.5F spins about the view's centre; fillAfter
        // keeps the flipped pose once the 150 ms run ends.
        this.rotateUp = new RotateAnimation(0.0F, rotateAngle, 1, 0.5F, 1, 0.5F);
        this.rotateUp.setInterpolator(interpolator);
        this.rotateUp.setDuration(150L);
        this.rotateUp.setFillAfter(true);
        this.rotateDown = new RotateAnimation(rotateAngle, 0.0F, 1, 0.5F, 1, 0.5F);
        this.rotateDown.setInterpolator(interpolator);
        this.rotateDown.setDuration(150L);
        this.rotateDown.setFillAfter(true);
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        if (drawable != null) {
            int dHeight = drawable.getIntrinsicHeight();
            int dWidth = drawable.getIntrinsicWidth();
            ImageView imageView = this.imageView;
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Squaring lets any of the fixed 90/180/270 rotations fit: a 40x24 drawable gives a
            // 40x40 view, a (0, 8) translate centres it, and the rotation turns it about (20, 20).
            lp.width = lp.height = Math.max(dHeight, dWidth);
            imageView.requestLayout();
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            Matrix matrix = new Matrix();
            matrix.postTranslate((lp.width - dWidth) / 2.0F, (lp.height - dHeight) / 2.0F);
            matrix.postRotate(this.getDrawableRotationAngle(), lp.width / 2.0F, lp.height / 2.0F);
            imageView.setImageMatrix(matrix);
        }

    }

    @Override
    public final void onPull() {
        this.imageView.startAnimation(this.rotateUp);
    }

    @Override
    public final void onReleaseToRefresh() {
        View view = this.imageView;
        // Without this check a release with no prior pull would snap the image to the flipped
        // angle and animate it back.
        if (this.rotateUp == view.getAnimation()) {
            this.imageView.startAnimation(this.rotateDown);
        }

    }

    @Override
    public int getDefaultDrawableResId() {
        return 2131231526;
    }

    private float getDrawableRotationAngle() {
        float angle = 0.0F;
        // Only mode ordinals 1 and 2 rotate the drawable.
        switch (this.mode.ordinal()) {
            case 1:
                if (this.orientation == Orientation.HORIZONTAL) {
                    angle = 270.0F;
                }
                break;
            case 2:
                if (this.orientation == Orientation.HORIZONTAL) {
                    angle = 90.0F;
                } else {
                    angle = 180.0F;
                }
        }

        return angle;
    }
}
