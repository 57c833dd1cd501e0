/*
 * Pushes an animator's progress into shape drawables or forces a redraw, depending on the kind
 * byte fixed at construction. Kind 0 treats target as an AppBarLayout and drawable as its
 * ShapeBackgroundDrawable, and feeds the animated float to both that background and the bar's
 * foreground H. Any other kind redraws the parent of the view held by a PurchaseDao.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the app-bar progress branch in onAnimationUpdate; every other value selects the
     * parent-invalidate branch.
     */
    public final byte kind;
    /**
     * Cast according to kind: an AppBarLayout for kind 0, otherwise a PurchaseDao whose host must
     * be a ViewHost.
     */
    public final Object target;
    public final Object drawable;

    public AppBarAnimationListener(Object shadowAnimatorListener, Object drawable, byte kind) {
        this.kind = kind;
        target = shadowAnimatorListener;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {

            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                ShapeBackgroundDrawable background = (ShapeBackgroundDrawable) drawable;
                int appBarStyle = AppBarLayout.L;
                // The animator must produce Float values, or this cast fails.
                float progress = (Float) animator.getAnimatedValue();
                background.setProgress(progress);
                Drawable foreground = appBarLayout.H;
                // A null foreground or one of another type is left untouched.
                if (foreground instanceof ShapeBackgroundDrawable) {
                    ShapeBackgroundDrawable foregroundShape = (ShapeBackgroundDrawable) foreground;
                    foregroundShape.setProgress(progress);
                }
                Iterator listeners = appBarLayout.B.iterator();
                boolean hasNext = listeners.hasNext();
                if (hasNext) {
                    throw TextFormatter.castFailure(listeners);
                } else {
                    Iterator otherListeners = appBarLayout.C.iterator();
                    boolean hasNext1 = otherListeners.hasNext();
                    if (hasNext1) {
                        throw TextFormatter.castFailure(otherListeners);
                    } else {
                        return;
                    }
                }

            default:
                PurchaseDao purchaseDao = (PurchaseDao) target;
                ((View) ((ViewHost) purchaseDao.host).view.getParent()).invalidate();
                break;
        }
    }
}
