/*
 * Click handler for a settings dialog's buttons, with behaviour chosen by the mode byte fixed at
 * construction. Mode 0 only closes the dialog. Any other mode flips the dialog's nightMode flag
 * and swaps the toggle button's image to match. When a callback is present, that mode also passes
 * the new flag to the book list activity and then closes the dialog.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

public final class AdditionalBookClickListener implements View.OnClickListener
{
    public final byte mode;
    public final ThemeSettingsDialog owner;
    
    public AdditionalBookClickListener(final ThemeSettingsDialog owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                this.owner.dismiss();
                return;
            }
            default: {
                final ThemeSettingsDialog owner = this.owner;
                owner.nightMode = !owner.nightMode;
                int imageResource;
                if (!owner.nightMode) {
                    imageResource = 2131231485;
                }
                else {
                    imageResource = 2131231494;
                }
                owner.toggleButton.setImageResource(imageResource);
                final MultiActionHandler callback = this.owner.callback;
                // Without a callback, the dialog stays open after the image swap.
                if (callback == null) {
                    return;
                }
                final boolean nightMode = this.owner.nightMode;
                // The callback's target must be an AdditionalBookListActivity, or this cast throws
                // ClassCastException.
                final AdditionalBookListActivity activity = (AdditionalBookListActivity)callback.target;
                final ArrayList filterTypeIds = AdditionalBookListActivity.sortTypeIds;
                activity.adapter.setCompactMode(nightMode);
                activity.isSortPending = nightMode;
                // When the flag turns on, the list jumps to the top. When it turns off, the list
                // scrolls back to the activity's filterItem, or stays where it is if none is set.
                if (nightMode) {
                    activity.recyclerView.scrollToPosition(0);
                    this.owner.dismiss();
                    return;
                }
                final SymbolNode selectedNode = activity.filterItem;
                if (selectedNode == null) {
                    this.owner.dismiss();
                    return;
                }
                final int index = activity.adapter.items.indexOf(selectedNode);
                activity.recyclerView.scrollToPosition(index);
                this.owner.dismiss();
                return;
            }
        }
    }
}
