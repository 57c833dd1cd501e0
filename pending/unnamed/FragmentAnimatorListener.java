/*
 * Finishes a fragment animator's run. When the animation ends, it releases the view from the
 * container's pending transition. It applies the operation's state to the view only when popping
 * or when the operation's a field is 3. It then hands the effect to effect.c.a.c and, if enabled,
 * logs the end at verbose level.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final androidx.fragment.app.e effect;
    public final boolean isPop;
    public final androidx.fragment.app.b0 operation;
    public final View view;

    public FragmentAnimatorListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.b0 operation, androidx.fragment.app.e effect) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.effect = effect;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // getClass() makes a null animator fail at once with NullPointerException.
        animator.getClass();
        ViewGroup container = this.container;
        final View view = this.view;
        container.endViewTransition(view);
        boolean isPop = this.isPop;
        final androidx.fragment.app.b0 operation = this.operation;
        // In every other case the view is left as the animation ended it.
        if (isPop || operation.a == 3) {
            int state = operation.a;
            ViewStateApplier.applyState(state, view, container);
        }
        androidx.fragment.app.e effect = this.effect;
        effect.c.a.c(effect);
        // Level 2 is Log.VERBOSE, which matches the Log.v call below.
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
