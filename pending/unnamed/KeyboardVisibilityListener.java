/*
 * On each global layout, guesses whether the soft keyboard is showing and reports the answer as a
 * Boolean to the popup's optional visibility listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnchoredPopup popup;

    public KeyboardVisibilityListener(AnchoredPopup anchoredPopup) {
        this.popup = anchoredPopup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        boolean z;
        Rect rect = new Rect();
        AnchoredPopup anchoredPopup = this.popup;
        // The visible display frame excludes the area the keyboard covers, so its bottom edge
        // rises when the keyboard opens.
        anchoredPopup.getContentView().getWindowVisibleDisplayFrame(rect);
        View view = (View) anchoredPopup.anchorRef.get();
        if (view == null) {
            return;
        }
        int height = view.getHeight();
        // The keyboard counts as shown when more than 15% of the anchor height is hidden; height
        // 2000 with frame bottom 1500 gives 500 > 300, so true.
        if (height - rect.bottom > height * 0.15d) {
            z = true;
        } else {
            z = false;
        }
        Action2 action2 = anchoredPopup.visibilityListener;
        if (action2 == null) {
            return;
        }
        action2.invoke(Boolean.valueOf(z));
    }
}
