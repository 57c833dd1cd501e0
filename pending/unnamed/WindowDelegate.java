/*
 * Window controller whose hasFlag tests the bit with value 8 in the window's system bars
 * appearance and whose applyFlags sets swipe-transient system bars behavior.
 */
package unnamed;

import android.view.Window;

public final class WindowDelegate extends ApiLevel28Controller {
    @Override
    public final boolean hasFlag() {
        boolean hasFlag = (SystemBarsHelper.getSystemBarsAppearance(this.window) & 8) != 0;
        return hasFlag;
    }

    @Override
    public final void applyFlags() {
        SystemBarsHelper.setSystemBarsBehaviorSwipeTransient(this.window);
    }

    public WindowDelegate(Window window, ActivityHolder3 holder) {
        super(window,holder);
    }
}
