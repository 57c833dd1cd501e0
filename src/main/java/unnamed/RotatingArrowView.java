/*
 * Frame layout holding a single arrow image, which is shown and hidden with loaded animations and
 * can be turned by 150 ms rotations. The pull mode chooses the background and the show and hide
 * animations. The mode at ordinal 2 also turns the arrow upside down. The view listens to its own
 * animations: it becomes visible when any of them starts and is set to gone when the hide
 * animation ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class RotatingArrowView extends FrameLayout implements Animation.AnimationListener {
    public final ImageView arrowImage;
    public final RotateAnimation collapseAnimation;
    public final RotateAnimation expandAnimation;
    public final Animation hideAnimation;
    public final Animation showAnimation;

    public RotatingArrowView(Context context, PullMode mode) {
        super(context);
        int showAnimRes;
        int hideAnimRes;
        this.arrowImage = new ImageView(context);
        Drawable pullArrow = getResources().getDrawable(2131231528);
        this.arrowImage.setImageDrawable(pullArrow);
        int padding = getResources().getDimensionPixelSize(2131165594);
        this.arrowImage.setPadding(padding, padding, padding, padding);
        addView(this.arrowImage);
        // The mode at ordinal 2 shows the arrow turned upside down
        if (mode.ordinal() == 2) {
            setBackgroundResource(2131231529);
            // setImageMatrix only takes effect with the MATRIX scale type. The matrix turns the
            // drawable 180 degrees about its intrinsic center, for example about (24, 24) for a 48
            // by 48 drawable.
            this.arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
            Matrix matrix = new Matrix();
            matrix.setRotate(180.0f, pullArrow.getIntrinsicWidth() / 2.0f, pullArrow.getIntrinsicHeight() / 2.0f);
            this.arrowImage.setImageMatrix(matrix);
            showAnimRes = 2130772036;
            hideAnimRes = 2130772038;
        } else {
            setBackgroundResource(2131231530);
            showAnimRes = 2130772037;
            hideAnimRes = 2130772039;
        }
        this.showAnimation = AnimationUtils.loadAnimation(context, showAnimRes);
        // The show and hide animations both report to this view, so onAnimationEnd tells them
        // apart by identity.
        this.showAnimation.setAnimationListener(this);
        this.hideAnimation = AnimationUtils.loadAnimation(context, hideAnimRes);
        this.hideAnimation.setAnimationListener(this);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Pivot type 1 is relative to self, so the values 0.5f and 0.5f rotate the view about its
        // center. fillAfter keeps the final angle after the 150 ms run.
        this.expandAnimation = new RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1, 0.5f);
        this.expandAnimation.setInterpolator(interpolator);
        this.expandAnimation.setDuration(150L);
        this.expandAnimation.setFillAfter(true);
        this.collapseAnimation = new RotateAnimation(-180.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        this.collapseAnimation.setInterpolator(interpolator);
        this.collapseAnimation.setDuration(150L);
        this.collapseAnimation.setFillAfter(true);
    }

    /**
     * While an animation is attached, the result is true only if it is the show animation, so a
     * view that is still visible but hiding counts as not shown. With no animation attached, the
     * result is true exactly when the visibility is VISIBLE (0).
     */
    public final boolean isAnimatingOrVisible() {
        if (getAnimation() != null) {
            return this.showAnimation == getAnimation();
        } else if (getVisibility() != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Ending the hide animation sets the view to GONE (8) and clears both the arrow's and the
        // view's animations, so isAnimatingOrVisible falls back to checking visibility.
        if (animation == this.hideAnimation) {
            this.arrowImage.clearAnimation();
            setVisibility(8);
            clearAnimation();
        } else if (animation == this.showAnimation) {
            setVisibility(0);
            clearAnimation();
        } else {
            clearAnimation();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // Any animation that starts, including hide, makes the view VISIBLE so the animation can
        // be seen while it runs.
        setVisibility(0);
    }
}
