/*
 * Keeps a spinner's ring state in step with a repeating animator. On each repeat it completes the
 * ring, records the finished arc as the new starting point, and moves to the next colour. It then
 * either restarts the animator or counts one more turn.
 */
package unnamed;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
   public final SpinnerDrawable host;
   public final SpinnerRing state;

   public ProgressAnimatorListener(SpinnerDrawable host, SpinnerRing state) {
      this.host = host;
      this.state = state;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      // Draws the ring at full progress first, so the values saved below are those of a completed
      // cycle.
      this.host.updateRing(1.0F, this.state, true);
      this.state.savedStart = this.state.start;
      this.state.savedEnd = this.state.end;
      this.state.savedRotation = this.state.rotation;
      // Wraps the colour index so it cycles; with 3 colours, index 2 becomes 0.
      this.state.setColorIndex((this.state.colorIndex + 1) % this.state.colors.length);
      if (this.host.restartPending) {
         this.host.restartPending = false;
         // Cancelling before setting the duration and starting again makes the animator begin a
         // fresh cycle.
         animator.cancel();
         animator.setDuration(1332L);
         animator.start();
         if (this.state.pendingReset) {
            this.state.pendingReset = false;
         }
      } else {
         // Turns only grow while no restart is pending; onAnimationStart sets them back to zero.
         this.host.turns += 1.0F;
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.host.turns = 0.0F;
   }
}
