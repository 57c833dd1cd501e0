/*
 * Listener for an item animator's remove and add animations, chosen by kind. When an animation
 * ends, it detaches itself from the view property animator, reports the holder finished to the
 * ItemAnimator and drops the holder from the matching list. It then calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class DispatchAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the remove path set by the first constructor; 1 selects the add path set by the
     * second.
     */
    public final byte kind;
    public final ItemAnimator adapter;
    public final ViewHolder2 holder;
    public final View itemView;
    public final ViewPropertyAnimator animator;


    /**
     * Both constructors take the same types, with the animator and view in swapped order, and that
     * order alone picks the kind.
     */
    public DispatchAnimatorListener(ItemAnimator adapter, ViewHolder2 oldHolder, ViewPropertyAnimator oldAnimation,
                             View view) {
        kind = 0;
        this.adapter = adapter;
        this.holder = oldHolder;
        this.itemView = view;
        this.animator = oldAnimation;
    }

    public DispatchAnimatorListener(ItemAnimator adapter, ViewHolder2 holder, View view,
                             ViewPropertyAnimator animation) {
        kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animation;
        this.itemView = view;
    }


    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                adapter.getClass();
                break;
            default:
                adapter.getClass();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                // An add animation cancelled midway resets the alpha to 1, so the item is not left
                // partly transparent.
                itemView.setAlpha(1.0f);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // Clearing the listener keeps this listener from firing again when the same view's
                // animator runs later.
                animator.setListener(null);
                // Resets the alpha to 1 after the removal fade, so the view is opaque when it is
                // shown again.
                itemView.setAlpha(1.0f);
                adapter.dispatchAnimationFinished(holder);
                adapter.removeAnimations.remove(holder);
                adapter.dispatchFinishedWhenDone();
                break;
            default:
                animator.setListener(null);
                adapter.dispatchAnimationFinished(holder);
                // The add path leaves the alpha as is; it only updates the addAnimations list.
                adapter.addAnimations.remove(holder);
                adapter.dispatchFinishedWhenDone();
                break;
        }
    }
}
