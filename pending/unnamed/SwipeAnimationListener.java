/*
 * Reacts to the end of animations on a SwipeRefreshLayout, branching on a type byte fixed at
 * construction. Start and repeat events do nothing for any type.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout layout;
    public final byte animationType;

    public SwipeAnimationListener(SwipeRefreshLayout layout, byte animationType) {
        this.animationType = animationType;
        this.layout = layout;
    }

    private final void onAnimationCancel(Animation animation) {
    }

    private final void onAnimationHold(Animation animation) {
    }

    private final void onAnimationReset(Animation animation) {
    }

    private final void onAnimationFinish(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        byte type = this.animationType;
        SwipeRefreshLayout swipeLayout = this.layout;
        switch (type) {
            default:
                // Any type other than 0 chains a follow-up: a SwipeAnimation built with type 1 and
                // a 150 ms duration is stored in the layout's K field and started on C.
                SwipeAnimation scaleDown = new SwipeAnimation(swipeLayout, (byte)1);
                swipeLayout.K = scaleDown;
                scaleDown.setDuration(150L);
                AnimatedImageView circleView = swipeLayout.C;
                // Clearing C's animationListener field and its running animation comes before
                // startAnimation, so the new animation starts on a view with neither set.
                circleView.animationListener = null;
                circleView.clearAnimation();
                swipeLayout.C.startAnimation((Animation)scaleDown);
                break;
            case 0:
                if (!swipeLayout.c) {
                    swipeLayout.f();
                } else {
                    swipeLayout.I.setAlpha(255);
                    swipeLayout.I.start();
                    if (swipeLayout.N && swipeLayout.b != null) {
                        swipeLayout.b.d();
                        swipeLayout.w = swipeLayout.C.getTop();
                    } else {
                        swipeLayout.w = swipeLayout.C.getTop();
                    }
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Both cases fall through to an empty body, so repeats are ignored for every type.
        switch (this.animationType) {
            case 1:
            case 0:
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.animationType) {
            case 1:
            case 0:
        }
    }
}
