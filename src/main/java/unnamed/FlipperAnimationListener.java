/*
 * Reacts to the end of an animation on a PreviousFlipperActivity by changing one of its views,
 * chosen by the byte mode given at construction. Only onAnimationEnd acts on the activity.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

/**
 * Animation listener that hides or resets a PreviousFlipperActivity view when the animation ends,
 * chosen by mode.
 */
public final class FlipperAnimationListener implements Animation.AnimationListener {
    /**
     * Fixed for the listener's lifetime, so each different end effect needs its own listener
     * instance.
     */
    public final byte mode;
    /**
     * The activity's topBar, bottomBar and backgroundView fields are read directly when the
     * animation ends, so they must be set by then.
     */
    public final PreviousFlipperActivity activity;

    public FlipperAnimationListener(PreviousFlipperActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void animationStep1(Animation animation) {
    }

    private void animationStep10(Animation animation) {
    }

    private void animationStep11(Animation animation) {
    }

    private void animationStep12(Animation animation) {
    }

    private void animationStep13(Animation animation) {
    }

    private void animationStep14(Animation animation) {
    }

    private void animationStep2(Animation animation) {
    }

    private void animationStep3(Animation animation) {
    }

    private void animationStep4(Animation animation) {
    }

    private void animationStep5(Animation animation) {
    }

    private void animationStep6(Animation animation) {
    }

    private void animationStep7(Animation animation) {
    }

    private void animationStep8(Animation animation) {
    }

    private void animationStep9(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Modes 0, 2 and 5 remove topBar from the layout, while 1 and 3 remove bottomBar. Mode 4
        // clears backgroundView's background, since resource id 0 means none. Any other value,
        // such as 6 or -1, falls to default and hides bottomBar.
        switch (this.mode) {
            case 0:
                this.activity.topBar.setVisibility(View.GONE);
                return;
            case 1:
                this.activity.bottomBar.setVisibility(View.GONE);
                return;
            case 2:
                this.activity.topBar.setVisibility(View.GONE);
                return;
            case 3:
                this.activity.bottomBar.setVisibility(View.GONE);
                return;
            case 4:
                this.activity.backgroundView.setBackgroundResource(0);
                return;
            case 5:
                this.activity.topBar.setVisibility(View.GONE);
                return;
            default:
                this.activity.bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        byte mode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        byte mode = this.mode;
    }
}
