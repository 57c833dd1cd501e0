/*
 * Handler callback that, for kind 0, drives a transient bottom bar: message what 0 attaches the
 * bar's view to its target parent if needed and then shows it, and what 1 hides it. Both branches
 * take the TransientBar from message.obj and leave the visible work to its methods (setUpView,
 * showView, onHidden) or to animators whose listeners are built around the bar. Any other kind or
 * what returns false.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;

// The library-copy role of SnackbarMessageCallback (kind 0: the material snackbar manager's show and hide
// messages), moved here verbatim so that the callback compiles; nothing in the program makes it.
public final class SnackbarMessageCallbackLibraryParts implements Handler.Callback {
    public final byte kind;

    public SnackbarMessageCallbackLibraryParts(byte kind) {
        this.kind = kind;
    }

    /**
     * Returning true marks the message as consumed; returning false lets the Handler run its own
     * handleMessage.
     */
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int what = message.what;
                if (what == 0) {
                    final TransientBar bar = (TransientBar) message.obj;
                    TransientBarView barView = bar.view;
                    ViewParent parent = barView.getParent();
                    // A view that already has a parent skips setup and goes straight to the show
                    // check below.
                    if (parent == null) {
                        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                        // Only CoordinatorLayout params get the behavior; gravity 80 is
                        // Gravity.BOTTOM, which pins the bar to the bottom edge.
                        if (layoutParams instanceof LayoutParams) {
                            LayoutParams params = (LayoutParams) layoutParams;
                            BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                            behavior.i.target = bar.managerCallback;
                            behavior.b = new ViewHolderAdapter(bar, (byte) 13);
                            params.setBehavior(behavior);
                            params.gravity = 80;
                        }
                        ViewGroup targetParent = bar.targetParent;
                        // addingToParent is true only while addView runs and is cleared before
                        // setUpView is called.
                        barView.addingToParent = true;
                        targetParent.addView(barView);
                        barView.addingToParent = false;
                        bar.setUpView();
                        // Value 4 is View.INVISIBLE, so the view takes part in layout without
                        // being drawn.
                        barView.setVisibility(4);
                    }
                    // Showing needs a laid-out view; before the first layout the request is only
                    // recorded in pendingShow.
                    if (barView.isLaidOut()) {
                        bar.showView();
                    } else {
                        bar.pendingShow = true;
                    }
                    return true;
                } else if (what != 1) {
                    return false;
                } else {
                    TransientBar bar = (TransientBar) message.obj;
                    // arg1 carries an event code that is passed unchanged to whichever animator
                    // listener is built below.
                    int event = message.arg1;
                    TransientBarView barView = bar.view;
                    AccessibilityManager accessibilityManager = bar.accessibilityManager;
                    // Without animations while accessibility services that give spoken feedback are on
                    boolean animate = true;
                    if (accessibilityManager != null) {
                        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(1);
                        // Argument 1 selects spoken-feedback services; a null list counts the same
                        // as a non-empty one, and either turns animation off.
                        if (enabledServices == null || !enabledServices.isEmpty()) {
                            animate = false;
                        }
                    }
                    // Visibility 0 is View.VISIBLE; when animation is off or the bar is not
                    // visible, it is finished at once through onHidden.
                    if (!animate || barView.getVisibility() != 0) {
                        bar.onHidden();
                        return true;
                    }
                    // Mode 1 fades alpha from 1 to 0; any other mode slides the view instead.
                    if (barView.getAnimationMode() == 1) {
                        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                        fadeAnimator.setInterpolator(bar.fadeInterpolator);
                        fadeAnimator.addUpdateListener(new AnimatorUpdater(bar, (byte) 0));
                        fadeAnimator.setDuration(bar.fadeDuration);
                        fadeAnimator.addListener(new BarAnimatorListener(bar, event, (byte) 0));
                        fadeAnimator.start();
                    } else {
                        ValueAnimator slideAnimator = new ValueAnimator();
                        // The slide distance is the view height plus any bottom margin, so a
                        // height of 120 with a margin of 16 gives values from 0 to 136.
                        int height = barView.getHeight();
                        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        slideAnimator.setIntValues(new int[]{0, height});
                        slideAnimator.setInterpolator(bar.slideInterpolator);
                        slideAnimator.setDuration(bar.slideDuration);
                        slideAnimator.addListener(new BarAnimatorListener(bar, event, (byte) 2));
                        slideAnimator.addUpdateListener(new AnimatorUpdater(bar, (byte) 3));
                        slideAnimator.start();
                    }
                    return true;
                }
        }
        return false;
    }
}
