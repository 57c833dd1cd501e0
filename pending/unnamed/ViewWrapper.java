/*
 * Final BaseViewWrapper subclass that only passes the given View to the parent constructor.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper extends BaseViewWrapper {
    public ViewWrapper(View view) {
        super(view);
    }
}
