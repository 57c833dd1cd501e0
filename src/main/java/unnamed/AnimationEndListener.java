package unnamed;

import android.view.View;
import android.view.animation.Animation;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// Kind 0: the page viewer's night mode hint has faded out; the hint and its overlay go and the controls work again.
public final class AnimationEndListener implements Animation.AnimationListener {
    public final byte kind;
    public final Object owner;

    public AnimationEndListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PageViewActivity activity = (PageViewActivity) this.owner;
        activity.findViewById(2131298216).setVisibility(View.GONE);
        activity.overlayView.setBackground(null);
        activity.setControlsEnabled(true);
    }
}
