/*
 * One Runnable class with two behaviors, chosen by the type byte that each constructor sets. Type
 * 0 delivers a stored state event to a registry at most once, using paused as a has-run flag. Type
 * 1 steps a swipe-dismiss settle: while the behavior's drag helper keeps settling, it reposts
 * itself on the view's next animation frame. Once settling ends, it asks the dismiss listener to
 * hide the view, but only if paused was true at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeSettleRunnable implements Runnable {
    // 0: dispatches a state event once, 1: drives a swipe-dismiss settle animation
    public final byte type;
    public final Object subject;
    public final Object host;
    public boolean paused;

    public SwipeSettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View child, boolean paused) {
        this.type = 1;
        this.subject = swipeDismissBehavior;
        this.host = child;
        this.paused = paused;
    }

    public SwipeSettleRunnable(StateRegistry lifecycleRegistry, StateEvent event) {
        this.type = 0;
        // getClass throws NullPointerException on a null event, so a null event fails here rather
        // than later in run.
        event.getClass();
        this.host = lifecycleRegistry;
        this.subject = event;
    }

    @Override
    public final void run() {
        byte tag = this.type;
        Object subject = this.subject;
        Object host = this.host;

        switch (tag) {
            case 0 -> {
                // paused is set after the first dispatch, so any later run returns without calling
                // the registry.
                if (this.paused) {
                    return;
                }
                StateEvent event = (StateEvent) subject;
                StateRegistry registry = (StateRegistry) host;
                registry.handleEvent(event);
                this.paused = true;
            }

            default -> {
                View view = (View) host;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) subject;

                DragHelper dragHelper = behavior.a;

                // A null drag helper counts as finished settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    view.postOnAnimation(this);
                    return;
                }

                // In this mode nothing in run changes paused, so it still holds the value given to
                // the constructor.
                boolean pausedFlag = this.paused;

                if (pausedFlag) {
                    OnDismissListener listener = behavior.b;
                    if (listener != null) {
                        listener.hideView(view);
                    }
                }
            }
        }
    }
}
