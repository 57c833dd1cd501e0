/*
 * Handles clicks on the library display-size screen with one action per kind. Kind 0 closes the
 * activity, 1 saves the list layout mode, and any other value saves the grid layout mode.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.MyLibraryDisplaySizeActivity;

public final class ClickTask implements View.OnClickListener {
    public final MyLibraryDisplaySizeActivity activity;
    public final byte kind;

    public ClickTask(final MyLibraryDisplaySizeActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                int initialFlag = MyLibraryDisplaySizeActivity.NONE;
                this.activity.finish();
                return;
            }
            case 1: {
                int initialFlag = MyLibraryDisplaySizeActivity.NONE;
                // Only the preference is written here, and the activity stays open, unlike kind 0.
                PrefKeys.setLayoutMode(this.activity, LayoutKey.LIST.toString());
                return;
            }
            default: {
                int initialFlag = MyLibraryDisplaySizeActivity.NONE;
                // Any kind other than 0 and 1 lands here.
                PrefKeys.setLayoutMode(this.activity, LayoutKey.GRID.toString());
                return;
            }
        }
    }
}
