/*
 * ImageView that reports its own animation start and end to an optional AnimationListener, passing
 * the current animation. It also recolours a ShapeDrawable background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
   public Animation.AnimationListener animationListener;

   public AnimatedImageView(Context context) {
      super(context);
   }

   @Override
   public final void onAnimationEnd() {
      super.onAnimationEnd();
      if (this.animationListener != null) {
         this.animationListener.onAnimationEnd(this.getAnimation());
      }
   }

   @Override
   public final void onAnimationStart() {
      super.onAnimationStart();
      if (this.animationListener != null) {
         this.animationListener.onAnimationStart(this.getAnimation());
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public final void setBackgroundColor(int color) {
      // The super method is not called, so for any other background type the colour is ignored
      // instead of being installed as a new ColorDrawable background.
      if (this.getBackground() instanceof ShapeDrawable) {
         ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
      }
   }
}
