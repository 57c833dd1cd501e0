/*
 * Runs one of three jobs on the PageMetrics host, chosen by the mode byte. Mode 0 raises the
 * host's view by growing its bottom margin so it clears the bottom gesture inset. Mode 1 hands off
 * to the host's pending action. Any other mode makes the view visible and animates it in, either
 * sliding up or fading and scaling. Every value it reads or writes lives on the host: the view,
 * context, insets, interpolators and durations.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class GestureInsetRunnable implements Runnable
{
    /**
     * Fixed at construction: 0 is the gesture-inset pass, 1 is the pending action, and every other
     * value is the entrance animation.
     */
    public final byte mode;
    public final PageMetrics host;

    public GestureInsetRunnable(PageMetrics host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        PageMetrics host = this.host;
        switch (mode) {
            case 0: {
                View view = host.view;
                // Any mode that needs the view quits quietly while the host has none.
                if (view == null) {
                    return;
                }
                WindowManager windowManager = (WindowManager) host.context.getSystemService("window");
                Rect rect;
                // Below API 30 the display's real size gives a rect anchored at 0,0. From API 30
                // on, the bounds come from the window manager's current metrics. Only the height
                // is used below.
                if (Build.VERSION.SDK_INT < 30) {
                    Display display = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    rect = new Rect();
                    rect.right = point.x;
                    rect.bottom = point.y;
                } else {
                    rect = WindowBounds.boundsOf(WindowBounds.currentMetrics(windowManager));
                }
                int height = rect.height();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int windowY = location[1];
                // Space left between the view's bottom edge and the bottom of the window
                int bottomSpace = height - (view.getHeight() + windowY) + (int) view.getTranslationY();
                int inset = host.gestureInsetBottom;
                // Example: with an inset of 80 and 50 pixels of space, the margin grows by 80 - 50
                // = 30 on top of the existing margin.
                if (bottomSpace < inset) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        // The inset is recorded as applied before the margin changes. The view
                        // then needs a new layout pass for the margin to take effect.
                        int applied = host.appliedGestureInset = host.gestureInsetBottom;
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        params.bottomMargin = applied - bottomSpace + params.bottomMargin;
                        view.requestLayout();
                        return;
                    }
                    Log.w(PageMetrics.TAG,
                            "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    return;
                }
                // There is already enough room, so only the applied inset is recorded and the
                // layout is left alone.
                host.appliedGestureInset = inset;
                return;
            }
            case 1:
                host.runPendingAction();
                return;
            default: {
                BarLayout view = host.view;
                if (view == null) {
                    return;
                }
                ViewParent parent = view.getParent();
                if (parent != null) {
                    // 0 is View.VISIBLE. Visibility is only changed once the view is attached to a
                    // parent.
                    view.setVisibility(0);
                }
                int animationMode = view.getAnimationMode();
                // Animation mode 1 selects the fade-and-scale entrance. Every other value slides
                // the view up.
                if (animationMode != 1) {
                    // Slide in from below the view's own height plus its bottom margin
                    int height = view.getHeight();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    // The offset is set before the animator starts, so the view is never drawn at
                    // its resting place first. Example: height 120 plus margin 30 starts it 150
                    // pixels down.
                    view.setTranslationY(height);
                    ValueAnimator animator = new ValueAnimator();
                    // Runs as integers from the full offset down to 0. The host-bound listeners
                    // receive its updates and end.
                    animator.setIntValues(height, 0);
                    animator.setInterpolator(host.slideInterpolator);
                    animator.setDuration(host.slideDuration);
                    animator.addListener(new BarAnimatorListener(host, (byte) 1));
                    animator.addUpdateListener(new BarUpdateListener(host, (byte) 2));
                    animator.start();
                    return;
                }
                // Fade and scale in
                ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                fadeAnimator.setInterpolator(host.fadeInterpolator);
                fadeAnimator.addUpdateListener(new BarUpdateListener(host, (byte) 0));
                // Scale grows from 80% to full size while alpha goes from 0 to 1.
                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                scaleAnimator.setInterpolator(host.scaleInterpolator);
                scaleAnimator.addUpdateListener(new BarUpdateListener(host, (byte) 1));
                AnimatorSet set = new AnimatorSet();
                set.playTogether(fadeAnimator, scaleAnimator);
                // The set's duration applies to both children, so fade and scale finish together.
                set.setDuration(host.fadeDuration);
                set.addListener(new BarAnimatorListener(host, (byte) 3));
                set.start();
                return;
            }
        }
    }
}
