/*
 * Deferred call that, when run, hands the stored sheet view and state back to the behavior's O
 * method with false as the third argument.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleRunnable implements Runnable
{
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public final byte state;

    public SettleRunnable(final BottomSheetBehavior behavior, final View sheet, final int state)
    {
        this.behavior = behavior;
        this.sheet = sheet;
        this.state = (byte)state;
    }

    @Override
    public void run()
    {
        behavior.O(sheet, state, false);
    }
}
