/*
 * One-shot pre-draw listener: on the next frame it compares the expandable behavior's current
 * state byte with the one captured at construction and, if they match, calls the behavior's w
 * method with the button passed as both View and FloatingActionButton.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final byte expandedState;
    public final FabHolder fabHolder;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View anchor, int expandedState, FabHolder fabHolder) {
        this.behavior = expandableBehavior;
        this.anchor = anchor;
        this.expandedState = (byte) expandedState;
        this.fabHolder = fabHolder;
    }

    @Override public final boolean onPreDraw() {
        View anchor = this.anchor;
        // Unregistering first means this runs at most once per registration, whatever the outcome
        // below.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        byte currentState = expandableBehavior.a;
        byte expectedState = this.expandedState;
        // If the state changed between registration and this frame, nothing is done.
        if (currentState == expectedState) {
            FabHolder fabHolder = this.fabHolder;
            expandableBehavior.w((View) fabHolder, anchor, ((FloatingActionButton) fabHolder).y.b, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
