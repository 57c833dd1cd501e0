/*
 * Runnable that moves the overlay layout's view d along the Y axis. Mode 0 animates it back to
 * translationY 0. Any other mode moves it up by its full height. In both cases h() is called first
 * and the new animator is stored in G with listener H.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {

    public final ActionBarOverlayLayout layout;
    /**
     * Selects the branch in run: 0 takes the first branch, and every other value takes the
     * default.
     */
    public final byte mode;

    public OverlayAnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, byte mode) {
        this.mode = mode;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                // h() is called before each new animation starts, in both branches.
                actionBarOverlayLayout.h();
                // The animator returned by animate() is kept in G, and H is attached as its
                // listener.
                actionBarOverlayLayout.G = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.H);
                break;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.h();
                // The target is minus the view's height. For example, a view 56 pixels high ends
                // at -56, which puts it exactly above its resting position.
                actionBarOverlayLayout2.G = actionBarOverlayLayout2.d.animate().translationY(-((float) actionBarOverlayLayout2.d.getHeight())).setListener(actionBarOverlayLayout2.H);
                break;
        }
    }
}
