/*
 * On each animation frame, turns the animator's value into the thumb's alpha and redraws the bar.
 */
package unnamed;

import android.animation.ValueAnimator;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;

/** Applies the fade of the fast scroll thumb to its opacity. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FastScrollBar bar;
    public final byte kind;

    public FadeUpdateListener(FastScrollBar bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Expects a Float from 0 to 1: a value of 0.5 gives 127.5, which the cast truncates to
        // alpha 127.
        bar.thumbDrawable.setAlpha((int) (255.0f * (Float) animation.getAnimatedValue()));
        bar.invalidate();
    }
}
