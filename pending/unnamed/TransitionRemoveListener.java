package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionRemoveListener extends TransitionEndCallback {
    public final TransitionListener sceneHolder;
    public final HashStore runningTransitions;

    public TransitionRemoveListener(TransitionListener sceneHolder, HashStore runningTransitions) {
        this.sceneHolder = sceneHolder;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void onTransitionEnd(NodeLink transition) {
        ViewGroup sceneRoot = this.sceneHolder.sceneRoot;
        ((ArrayList) this.runningTransitions.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
