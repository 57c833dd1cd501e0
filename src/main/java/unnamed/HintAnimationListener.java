/*
 * The hint's animation is watched only for its end; start and repeat do nothing. The owning screen
 * is kept as a plain Object, and the kind byte picks which activity class it is cast to, so the
 * overlay that fades is that activity's own field.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

// Ends the first-run page-turn hint: once the hand has moved, it goes away and the dimmed overlay fades out.
public final class HintAnimationListener implements Animation.AnimationListener {
    public final Object activity;
    public final View hint;
    public final Animation fadeOut;
    public final byte kind;

    public HintAnimationListener(Object activity, View hint, Animation fadeOut, byte kind) {
        this.activity = activity;
        this.hint = hint;
        this.fadeOut = fadeOut;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE hides the hint and frees its layout space before the overlay starts fading.
        this.hint.setVisibility(View.GONE);
        // Kind 0 casts to PageViewActivity and fades its overlayView; any other kind casts to
        // PreviousFlipperActivity and fades its backgroundView, so a kind that doesn't match the
        // passed activity throws ClassCastException.
        View overlay = this.kind == 0 ? ((PageViewActivity) this.activity).overlayView : ((PreviousFlipperActivity) this.activity).backgroundView;
        overlay.startAnimation(this.fadeOut);
    }
}
