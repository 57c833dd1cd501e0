/*
 * ImageButton that remembers the visibility most recently requested through setVisibility, so
 * getUserSetVisibility reports that request rather than the current state.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    public int userSetVisibility;

    /**
     * With z false the view's visibility changes but the remembered value stays as it was.
     */
    public final void applyVisibility(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.userSetVisibility = i;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        applyVisibility(i, true);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int attributeIndex) {
        super(context, attributeSet, attributeIndex);
    }
}
