/*
 * Creates and shows a menu popup anchored to a view, building it lazily and caching it in popup.
 * ensurePopup picks one of two PopupImpl kinds by the display's smallest side, then copies in the
 * menu, anchor, callback, focusable and gravity settings held here. showAt can place the popup at
 * an offset before showing it. onPopupDismissed clears the cache and forwards to dismissListener,
 * so the next show builds a new popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class PopupHost {
    public final MenuLockable anchorProvider;
    public View anchorView;
    public final Context context;
    public boolean focusable;
    public ItemSelectionListener dismissCallback;
    public PopupImpl popup;
    public DismissListener2 dismissListener;
    /**
     * 8388611 is Gravity.START; it is read only when a popup is built.
     */
    public int gravity = 8388611;
    public final DismissListener2 internalDismissListener = new DismissListener2(this);
    public final int maxWidth;
    public final boolean overlapAnchor;

    public PopupHost(Context context, MenuLockable menuLockable, View view, boolean z, int i, int i2) {
        this.context = context;
        this.anchorProvider = menuLockable;
        this.anchorView = view;
        this.overlapAnchor = z;
        this.maxWidth = i;
    }

    /**
     * A cached popup is returned untouched, so changes to focusable, gravity or dismissCallback
     * take effect only after a dismissal clears the cache and a new popup is built.
     */
    public final PopupImpl ensurePopup() {
        PopupImpl menuPopupHelper;
        View view;
        PopupImpl popupImpl = this.popup;
        if (popupImpl != null) {
            return popupImpl;
        }
        Context applicationContext = this.context;
        Object systemService = applicationContext.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Smallest side of the real display, e.g. 1080 for a 1080x2340 screen; below
        // min_supported_width the LayoutObserverHolder variant, which also receives the menu, is
        // used.
        int iMin = Math.min(point.x, point.y);
        int width = applicationContext.getResources().getDimensionPixelSize(R.dimen.min_supported_width);
        Context context = this.context;
        if (iMin < width) {
            view = this.anchorView;
            int i = this.maxWidth;
            boolean z = this.overlapAnchor;
            MenuLockable menuLockable = this.anchorProvider;
            menuPopupHelper = new LayoutObserverHolder(context, menuLockable, view, i, z);
        } else {
            View view2 = this.anchorView;
            int i2 = this.maxWidth;
            boolean z2 = this.overlapAnchor;
            menuPopupHelper = new ObserverHolder(context, view2, i2, z2);
            view = view2;
        }
        menuPopupHelper.setMenu(this.anchorProvider);
        menuPopupHelper.setOnDismissListener(this.internalDismissListener);
        menuPopupHelper.setAnchorView(view);
        menuPopupHelper.setCallback(this.dismissCallback);
        menuPopupHelper.setFocusable(this.focusable);
        menuPopupHelper.setGravity(this.gravity);
        this.popup = menuPopupHelper;
        return menuPopupHelper;
    }

    public final boolean isShowing() {
        PopupImpl popupImpl = this.popup;
        // False both before any popup is built and after a dismissal has cleared it.
        return popupImpl != null && popupImpl.isShowing();
    }

    public void onPopupDismissed() {
        // Clearing the reference first means a listener that shows the popup again gets a freshly
        // built one.
        this.popup = null;
        DismissListener2 dismissListener2 = this.dismissListener;
        if (dismissListener2 != null) {
            dismissListener2.onDismiss();
        }
    }

    /**
     * With z set, i and i2 become the popup offsets and a touch-sized epicenter square is centered
     * on them; z2 decides whether the title is shown.
     */
    public final void showAt(int i, int i2, boolean z, boolean z2) {
        PopupImpl popupImplEnsurePopup = ensurePopup();
        popupImplEnsurePopup.setShowTitle(z2);
        if (z) {
            // Gravity.getAbsoluteGravity resolves START by layout direction, so in right-to-left
            // layouts the result is RIGHT (5 after masking with 7); the anchor width is then
            // subtracted, e.g. i=300 with a 200px anchor gives 100.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            popupImplEnsurePopup.setHorizontalOffset(i);
            popupImplEnsurePopup.setVerticalOffset(i2);
            // 48dp in pixels, truncated: at density 2.0 this is 96, so for (100, 50) the square
            // spans left 52, top 2, right 148, bottom 98.
            int iCeil = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f);
            popupImplEnsurePopup.epicenterBounds = new Rect(i - (iCeil / 2), i2 - (iCeil / 2), i + (iCeil / 2), i2 + (iCeil / 2));
        }
        popupImplEnsurePopup.show();
    }
}
