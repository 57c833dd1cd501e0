/*
 * Cleans up after a finished transition. It removes the transition from the list that
 * runningTransitions keeps for sceneHolder's scene root, then unregisters itself so it runs only
 * once per transition.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemoveListener extends TransitionEndCallback {
    public final TransitionListener sceneHolder;
    public final ArrayMap runningTransitions;

    public TransitionRemoveListener(TransitionListener sceneHolder, ArrayMap runningTransitions) {
        this.sceneHolder = sceneHolder;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void onTransitionEnd(NodeLink transition) {
        // This assumes a list is already mapped for this scene root. A missing entry makes the
        // next line throw NullPointerException.
        ViewGroup sceneRoot = this.sceneHolder.sceneRoot;
        ((ArrayList) this.runningTransitions.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
