/*
 * Final PopupWindow subclass whose two constructors pass their arguments unchanged to the matching
 * PopupWindow constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AppPopupWindow extends PopupWindow {
    public AppPopupWindow(Context context) {
        super(context);
    }

    public AppPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
