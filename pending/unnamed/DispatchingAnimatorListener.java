/*
 * Routes animator start, end and cancel callbacks to one target object, using the byte kind to
 * pick how the target is cast and which of its fields are reset or which callbacks run. The kind
 * and target are fixed at construction and must match, or the cast in a callback fails. Only kind
 * 0 acts on cancel and only kinds 1 and 5 act on start, while other kinds fall to the adapter's
 * empty methods. On end, kinds 0 to 9 each have a case and any other kind is treated as a
 * NodeLink.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

// The kind selects which target type the callbacks act on.
public final class DispatchingAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Read on every callback; a value outside 0 to 9 reaches each switch's default branch.
     */
    public final byte kind;
    /**
     * Held as Object and cast per callback, so its type is checked only when a callback fires.
     */
    public final Object target;

    public DispatchingAnimatorListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Animator calls onAnimationEnd after onAnimationCancel, so for kind 0 the fields cleared
        // here are cleared again at end.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.G = null;
                actionBarOverlayLayout.t = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ActionBarOverlayLayout)this.target).G = null;
                ((ActionBarOverlayLayout)this.target).t = false;
                break;
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                // Iterates a copy so that a callback which adds or removes callbacks on the
                // drawable does not change the list mid-loop.
                ArrayList callbacks = new ArrayList(drawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; ++i) {
                    ((AnimatedDrawableCallback)callbacks.get(i)).onAnimationEnd(drawable);
                }
                break;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)this.target;
                // Passes 5 to M before relayout, so the state change is in place when layout runs.
                bottomSheetBehavior.M(5);
                // Relayout happens only when W exists and still holds a view; otherwise the state
                // change alone is applied.
                if (bottomSheetBehavior.W != null && bottomSheetBehavior.W.get() != null) {
                    ((View)bottomSheetBehavior.W.get()).requestLayout();
                    break;
                }
                break;
            case 3:
                PopupHolder popupHolder = (PopupHolder)this.target;
                // prepare runs before start so the animator begins from the prepared values.
                popupHolder.prepare();
                popupHolder.animator.start();
                break;
            case 4:
                ((ExpandableTransformationBehavior)this.target).b = null;
                break;
            case 5:
                VisibilityAnimator visibilityAnimator = (VisibilityAnimator)this.target;
                // Resets the state to 0 on end, undoing the 2 set in onAnimationStart, and drops
                // the reference to the finished animator.
                visibilityAnimator.animState = 0;
                visibilityAnimator.currentAnimator = null;
                break;
            case 6:
                ((HideBottomViewOnScrollBehavior)this.target).k = null;
                break;
            case 7:
                ((HideViewOnScrollBehavior)this.target).k = null;
                break;
            case 8:
                TranslationHelper translationHelper = (TranslationHelper)this.target;
                // Zeroes both the view's Y translation and the helper's own offset so the two stay
                // in step.
                translationHelper.view.setTranslationY(0.0f);
                translationHelper.setOffset(0.0f);
                break;
            case 9:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
                // Same sequence as kind 2: passes 5 to x, then relayouts only if p still holds a
                // view.
                sideSheetBehavior.x(5);
                if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
                    ((View)sideSheetBehavior.p.get()).requestLayout();
                    break;
                }
                break;
            default:
                ((NodeLink)this.target).onAnimationDone();
                // The listener detaches itself, so a later run of the same animator does not call
                // onAnimationDone again.
                animator.removeListener(this);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                ArrayList callbacks = new ArrayList(drawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; ++i) {
                    ((AnimatedDrawableCallback)callbacks.get(i)).onAnimationStart(drawable);
                }
                break;
            case 5:
                VisibilityAnimator visibilityAnimator = (VisibilityAnimator)this.target;
                // The view is made visible at start, so it shows while the animation runs; state 2
                // and the animator are recorded until end resets them.
                visibilityAnimator.view.applyVisibility(0, false);
                visibilityAnimator.animState = 2;
                visibilityAnimator.currentAnimator = animator;
                break;
            default:
                super.onAnimationStart(animator);
        }
    }
}
