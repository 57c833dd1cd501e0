package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

/**
 * Listener whose kind byte selects which animation callbacks it runs on its target. Kind 0 treats
 * the target as an ActionHolder and acts on its menu. Kind 1 acts on a MenuHost directly. Any
 * other kind treats the target as an ActivityState whose secondary is a MenuHost.
 */
public final class ViewAnimationTask extends AnimatorListener {

    /**
     * A kind that does not match the target's type causes a ClassCastException in the callbacks.
     */
    public final byte kind;

    public final Object target;

    public ViewAnimationTask(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionHolder actionHolder = (ActionHolder) target;
                // The view is made visible (0) at start, so it can be seen while it animates.
                actionHolder.menu.view.setVisibility(0);
                return;
            case 1:
                MenuHost menuHost = (MenuHost) target;
                menuHost.view.setVisibility(0);
                if (menuHost.view.getParent() instanceof View) {
                    View parent = (View) menuHost.view.getParent();
                    // The parent is refreshed only when it is a View, so a non-View parent is
                    // skipped.
                    ViewCompat2.refreshLayout(parent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEnd() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MenuHost menuHost = ((ActionHolder) target).menu;
                menuHost.view.setAlpha(1.0F);
                // The listener is removed before the animator is dropped, so the finished animator
                // cannot call back into this holder.
                menuHost.animator.setListener(null);
                menuHost.animator = null;
                return;
            case 1:
                MenuHost menuHost2 = (MenuHost) target;
                menuHost2.view.setAlpha(1.0F);
                menuHost2.animator.setListener(null);
                menuHost2.animator = null;
                return;
            default:
                MenuHost menuHost3 = (MenuHost) ((ActivityState) target).secondary;
                // At end the view is hidden (8). A popup is dismissed when present, and otherwise
                // the view's parent is refreshed.
                menuHost3.view.setVisibility(8);
                PopupWindow popupWindow = menuHost3.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (menuHost3.view.getParent() instanceof View) {
                    View parent = (View) menuHost3.view.getParent();
                    ViewCompat2.refreshLayout(parent);
                }
                menuHost3.view.detach();
                menuHost3.animator.setListener(null);
                menuHost3.animator = null;
                ViewGroup container = menuHost3.container;
                // The container is refreshed last, after the view is detached and the animator is
                // cleared.
                ViewCompat2.refreshLayout(container);
                return;
        }
    }
}
