package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;

/** Ends a fade of the fast scroll thumb: shown once fully faded in, back to idle once faded out. */
public final class FadeListener extends AnimatorListenerAdapter {
    public final FastScrollBar bar;
    public final byte kind;
    public boolean canceled;

    public FadeListener(FastScrollBar bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A canceled fade is followed by another one, which decides the state.
        if (canceled) {
            canceled = false;
            return;
        }
        if ((Float) bar.fadeAnimator.getAnimatedValue() == 0.0f) {
            bar.animState = 0;
            bar.setState(0);
        } else {
            bar.animState = 2;
            bar.invalidate();
        }
    }
}
