/*
 * Mirrors each multi-choice dialog toggle into a caller-owned boolean array. The array needs a
 * slot for every item index, or onClick throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.content.DialogInterface;

public final class CheckedItemsListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checkedItems;


    public CheckedItemsListener(boolean[] booleans) {
        super();
        this.checkedItems = booleans;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        this.checkedItems[which] = isChecked;
    }
}
