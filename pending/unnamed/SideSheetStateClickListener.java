/*
 * View filter that, for any view it is given, passes a stored byte to the side-sheet behavior's w
 * method and always reports the view as accepted.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements ViewFilter {
    public final SideSheetBehavior behavior;
    public final byte state;
    /**
     * The int is narrowed to a byte, which keeps only its low 8 bits: 3 stays 3, but 300 becomes
     * 44.
     */
    public SideSheetStateClickListener(final SideSheetBehavior behavior, final int i) {
        this.behavior = behavior;
        this.state = (byte) (i);
    }

    @Override
    public final boolean accept2(View view) {
        behavior.w(this.state);
        return true;
    }
}
