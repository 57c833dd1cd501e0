package unnamed;

import android.view.View;

import java.util.ArrayList;

// The two buttons of the chosen-books dialog: 0 cancels, 1 confirms and hands the books on.
public final class SelectionDialogClickListener implements View.OnClickListener {
    public final ShelfFragmentPagerAdapter dialog;
    public final byte kind;

    public SelectionDialogClickListener(ShelfFragmentPagerAdapter dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ShelfFragmentPagerAdapter dialog = this.dialog;
        dialog.close();
        if (this.kind == 1 && dialog.callback != null) {
            dialog.callback.applySelection((ArrayList) dialog.payload);
        }
    }
}
