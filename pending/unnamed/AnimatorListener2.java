/*
 * Routes animator callbacks by kind. Kind 0 adds the animator to a NodeLink's runningAnimators on
 * start, and on end removes it from there and from an ArrayMap. Kind 1 forwards start, end and
 * cancel to a Task4. Any other kind, on end, sets an AnimationState's value to 1 and resets the
 * owning view.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorListener2 extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; it decides how callback and owner are cast in every handler, so a
     * mismatched pairing fails with ClassCastException.
     */
    public final byte kind;
    public final Object callback;
    public final Object owner;

    /**
     * Kind 1 uses only callback. Other non-zero kinds need an AnimationState callback and this
     * View owner, which is reset on end.
     */
    public AnimatorListener2(Object callback, View owner, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Kind 0 pairs a NodeLink owner with a ArrayMap callback; the end handler casts them that
     * way.
     */
    public AnimatorListener2(NodeLink owner, ArrayMap callback) {
        this.kind = 0;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((NodeLink) this.owner).runningAnimators.add(animator);
                break;
            case 1:
                ((Task4) this.callback).onStart();
                break;
            default:
                super.onAnimationStart(animator);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // Cancel is not handled for kind 0, so an animator leaves both collections only here.
            case 0:
                ((ArrayMap) this.callback).remove(animator);
                ((NodeLink) this.owner).runningAnimators.remove(animator);
                break;
            case 1:
                ((Task4) this.callback).onEnd();
                break;
            default:
                ((AnimationState) this.callback).value.setValue(1.0F);
                ViewHelper.reset((View) this.owner);
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ((Task4) this.callback).onCancel();
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }
}
