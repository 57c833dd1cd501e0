/*
 * One animator listener serves four kinds of target, chosen by the mode byte: 0 is a plain View, 1
 * a FastScrollBar, 2 a ScrollTrackState, and 3 or any other value a PanelState. The skipEnd flag
 * links the callbacks. For modes 1 to 3, a cancel sets it, so the end that follows skips its hide
 * or state reset; modes 1 and 2 clear it again on that end. For mode 0, the flag comes from the
 * constructor and decides whether start shows the view and whether end hides it.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;

public final class ModeAnimatorListener extends android.animation.AnimatorListenerAdapter {

	public final byte mode;
    public final Object target;
    public boolean skipEnd;

	public ModeAnimatorListener(android.view.View target, boolean skipEnd) {
		super();
        this.mode = 0;
        this.skipEnd = skipEnd;
        this.target = target;
	}

	public ModeAnimatorListener(PanelState panelState) {
        this.mode = 3;
        this.target = panelState;
        super();
	}

	/**
	 * This generic constructor is used for modes 1 and 2 and for any other byte; skipEnd starts
	 * false.
	 */
	public ModeAnimatorListener(Object obj, byte byte1) {
		super();
        this.mode = byte1;
        this.target = obj;
        this.skipEnd = false;
	}

	@Override
	public final void onAnimationCancel(android.animation.Animator animator) {
        switch (mode) {
        case 1: {
            skipEnd = true;
            return;
        }
        
        case 2: {
            skipEnd = true;
            return;
        }
        
        case 3: {
            skipEnd = true;
            return;
        }
        }
        super.onAnimationCancel(animator);
	}

	@Override
	public final void onAnimationEnd(android.animation.Animator animator) {
		switch (mode) {
		default: {
			PanelState panelState = (PanelState) target;
			// Clears the animator record that mode 3 set at start, then passes 4 to
			// setVisibilityInternal unless the run was cancelled.
			panelState.animState = 0;
			panelState.currentAnimator = null;
			if (!skipEnd) {
				panelState.view.setVisibilityInternal(4, false);
			}
			break;
		}
		
		case 2: {
			ScrollTrackState scrollTrackState = (ScrollTrackState) target;
			if (!skipEnd) {
				// End fires after both fading in and fading out. A non-zero final value means the
				// bar ended shown, so state becomes 2 and it redraws; only a value of 0 resets the
				// state to 0.
				final float floatValue = (Float) scrollTrackState.animator.getAnimatedValue();
				if (floatValue != 0.0f) {
					scrollTrackState.state = 2;
					scrollTrackState.hostView.invalidate();
					return;
				}
				scrollTrackState.state = 0;
				scrollTrackState.setState(0);
			} else {
				// A cancelled run uses up the flag here, so the next animation ends normally.
				skipEnd = false;
			}
		} break;
		case 1: {
			FastScrollBar fastScrollBar = (FastScrollBar) target;
			if (!skipEnd) {
				final float floatValue2 = (Float) fastScrollBar.fadeAnimator.getAnimatedValue();
				if (floatValue2 != 0.0f) {
					fastScrollBar.animState = 2;
					fastScrollBar.invalidate();
					return;
				}
				fastScrollBar.animState = 0;
				fastScrollBar.setState(0);
			} else {
				skipEnd = false;
			}
			break;
		}
		case 0: {
			// Hides the view (4 is View.INVISIBLE) only when the constructor flag was false.
			if (!skipEnd) {
				((View) target).setVisibility(4);
			}
			break;
		}
		}
	}

	@Override
    public final void onAnimationStart(android.animation.Animator animator) {
		switch (mode) {
		default: {
			super.onAnimationStart(animator);
			break;
		}

		case 3: {
			PanelState panelState = (PanelState) target;
			// The animator is stored before the run so the default end branch can clear it.
			// skipEnd is reset so an earlier cancel cannot stop this run from hiding.
			panelState.view.setVisibilityInternal(0, false);
			panelState.animState = 1;
			panelState.currentAnimator = animator;
			skipEnd = false;
			break;
		}

		case 0: {
			// The view is made visible (0) only when the flag was true at construction.
			if (skipEnd)
				((View) target).setVisibility(0);
			break;
		}
		}
	}

}
