/*
 * Moves a ghost view into the scene root's overlay while a reversed animation runs and takes it
 * out again when the animation ends or the transition is cancelled. overlayActive and the tag on
 * tagView record whether the ghost view is shown, and removeGhostView clears both of them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

// 遷移中のビューをオーバーレイに表示し、遷移の終了時に取り除くリスナー
public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionListener {

    public final VisibilityTransition transition;
    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View tagView;
    /**
     * Starts as true, so a cancel that comes before any start still removes the ghost view.
     */
    public boolean overlayActive = true;

    public OverlayTransitionListener(VisibilityTransition transition, ViewGroup sceneRoot, View ghostView, View tagView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.tagView = tagView;
    }

    @Override
    public final void onTransitionStart(NodeLink transition) {

    }

    @Override
    public final void onTransitionEnd(NodeLink transition) {
        // The listener detaches itself at the end of the transition, so it gets no further
        // callbacks from it.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {

    }

    @Override
    public final void onTransitionResume() {

    }

    @Override
    public final void onTransitionCancel(NodeLink transition) {
        // If the ghost view has already been removed, nothing is done, so a second removal does
        // not happen.
        if (!overlayActive) {
            return;
        }
        removeGhostView();
    }

    /**
     * Clears the tag first so tagView no longer points at the ghost view, then removes the view
     * from the overlay and marks it inactive.
     */
    public final void removeGhostView() {
        tagView.setTag(R.id.item_click_uuid, null);
        sceneRoot.getOverlay().remove(ghostView);
        overlayActive = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        removeGhostView();
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // A reversed run that ends leaves the ghost view in place; only a forward end removes it.
        if (!isReverse) {
            removeGhostView();
        }
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        // Pausing only takes the view out of the overlay and leaves overlayActive unchanged, so a
        // later cancel still runs the full removal.
        final var overlay = sceneRoot.getOverlay();
        overlay.remove(ghostView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        final View ghostView = this.ghostView;
        // If the view has gained a parent while paused, it cannot be put back into the overlay, so
        // the transition is cancelled instead.
        boolean detached = ghostView.getParent() == null;
        if (detached) {
            final var overlay = sceneRoot.getOverlay();
            overlay.add(ghostView);
        } else {
            transition.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        // A reversed start puts the ghost view back into the overlay and sets the tag, which
        // undoes what removeGhostView did.
        if (isReverse) {
            tagView.setTag(R.id.item_click_uuid, ghostView);
            final var overlay = sceneRoot.getOverlay();
            overlay.add(ghostView);
            overlayActive = true;
        }
    }
}
