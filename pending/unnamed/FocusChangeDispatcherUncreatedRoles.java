package unnamed;

import android.app.Activity;
import android.view.View;

// The type of FocusChangeDispatcher that nothing in the tree creates (it makes types 0, 2 and 3), moved here
// verbatim so that the dispatcher compiles: 1 acts on a popup holder's focus change.
public final class FocusChangeDispatcherUncreatedRoles implements View.OnFocusChangeListener {
    public final byte type;
    public final Object target;

    public FocusChangeDispatcherUncreatedRoles(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 1: {
                PopupHolder dropdownHolder = (PopupHolder) target;
                dropdownHolder.focused = hasFocus;
                dropdownHolder.refreshState();
                // Gaining focus leaves the popup as it is. Losing focus hides it and clears the
                // pending flag.
                if (hasFocus) {
                    return;
                }
                dropdownHolder.setPopupVisible(false);
                dropdownHolder.popupPending = false;
                return;
            }
        }
    }
}
