/*
 * Cleans up after one view's change animation in a PageItemAnimator ends, with kind 0 handling the
 * ChangeInfo's old holder and any other kind its new holder. On end it detaches itself from the
 * ViewPropertyAnimator, restores the view's alpha and translation, reports the change finished,
 * drops that holder from changeAnimations and then calls dispatchFinishedWhenDone on the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener
  extends AnimatorListenerAdapter
{
  public final byte kind;
  public final PageItemAnimator animator;
  public final ChangeInfo changeInfo;
  public final ViewPropertyAnimator viewAnimator;
  public final View view;
  
  public ItemAnimatorListener(PageItemAnimator paramPageItemAnimator, ChangeInfo paramChangeInfo, ViewPropertyAnimator paramViewPropertyAnimator, View paramView, byte paramByte)
  {
    this.kind = paramByte;
    this.animator = paramPageItemAnimator;
    this.changeInfo = paramChangeInfo;
    this.viewAnimator = paramViewPropertyAnimator;
    this.view = paramView;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    PageItemAnimator localItemAnimator = this.animator;
    ChangeInfo localChangeInfo = this.changeInfo;
    View localView = this.view;
    ViewPropertyAnimator localViewPropertyAnimator = this.viewAnimator;
    switch (this.kind)
    {
    case 0: 
      // Clearing the listener first stops this callback from firing for later animations run
      // through the same view's animator.
      localViewPropertyAnimator.setListener(null);
      localView.setAlpha(1.0F);
      localView.setTranslationX(0.0F);
      localView.setTranslationY(0.0F);
      localItemAnimator.dispatchChangeFinished(localChangeInfo.oldHolder);
      localItemAnimator.changeAnimations.remove(localChangeInfo.oldHolder);
      localItemAnimator.dispatchFinishedWhenDone();
      return;
    default: 
      localViewPropertyAnimator.setListener(null);
      localView.setAlpha(1.0F);
      localView.setTranslationX(0.0F);
      localView.setTranslationY(0.0F);
      localItemAnimator.dispatchChangeFinished(localChangeInfo.newHolder);
      localItemAnimator.changeAnimations.remove(localChangeInfo.newHolder);
      localItemAnimator.dispatchFinishedWhenDone();
      return;
    }
  }
  
  @Override
  public final void onAnimationStart(Animator paramAnimator)
  {
    // Both kinds do nothing beyond calling getClass on the animator, which throws
    // NullPointerException if it is null.
    switch (this.kind)
    {
    case 0: 
      this.animator.getClass();
      return;
    default: 
      this.animator.getClass();
      return;
    }
  }
}
