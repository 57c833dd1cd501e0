/*
 * Runs when an animation on the owner's container ends, and the mode picks what happens: mode 0
 * resets and hides the container and hands the pending mode to the waiting callback, while any
 * other mode only clears the running animation and lays the container out again.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class AnimationEndAction
  extends AnimatorListener {
  public final byte mode;
  public final ActionBarHost owner;
  public AnimationEndAction(ActionBarHost owner, byte mode) {

    super();

    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch(mode) {
      case 0:
        boolean showProgress = owner.animateContent;
        if (showProgress) {
          View progress = owner.contentView;
          if (progress != null) {
            progress.setTranslationY(0.0F);
            owner.container.setTranslationY(0.0F);
          }
        }

        // 8 is View.GONE, so the container stops taking space; its transitioning flag is cleared
        // and the running animation reference is dropped.
        owner.container.setVisibility(8);
        owner.container.setTransitioning(false);
        owner.currentAnimation = null;
        ActivityState state = owner.pendingCallback;
        if (state != null) {
          ActivityState previousState = state;


          ActionBarHost temp = this.owner;
          // The callback receives the stored mode before both fields are cleared, so it is
          // notified once and then released.
          previousState.complete(temp.pendingMode);
          owner.pendingMode = null;
          owner.pendingCallback = null;
        }
        ActionBarOverlayLayout view12 = owner.overlayLayout;
        if (view12 != null) {
          androidx.core.view.ViewCompat.requestApplyInsets(view12);
        }
        break;
      default:
        owner.currentAnimation = null;
        owner.container.requestLayout();
    }
  }
}
