/*
 * Each click dismisses the popup first, then acts on its chosen items through the popup's
 * callback, whose adapter and listener the select-all kind also uses; kinds 0, 1 and any outside
 * two to six only close the popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * The seven buttons of a shelf's selection popup (ActionPopupWindow), by kind: 0 count and 1 hint close the
 * popup, 2 and 3 hand the chosen books to the shelf's remove and move tasks, 4 shares their titles, 5 asks
 * to delete them (confirmed through ShelfActionHandler.applySelection), 6 selects every book on the shelf.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * Supplies the callback, the chosen items and the context that starts the share chooser.
     */
    public final ActionPopupWindow popup;
    public final byte kind;

    public SortOptionClickListener(ActionPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActionPopupWindow popup = this.popup;
        BroadcastManagerCompat selector = popup.callback;
        ArrayList chosen = popup.items;
        // Dismissed before the switch, so every kind closes the popup, including those that go on
        // to start another screen or dialog.
        popup.dismiss();
        switch (this.kind) {
            case 2:
                // Remove and move both go through a new BookListCallback3 of kind 0 built on the
                // popup's callback.
                new BookListCallback3(selector, (byte) 0).onRemoveBooks(chosen);
                return;
            case 3:
                new BookListCallback3(selector, (byte) 0).onMoveBooks(chosen);
                return;
            case 4: {
                // Titles are joined one per line: two books titled A and B give "A\nB"; an empty
                // choice gives an empty text.
                StringBuilder titles = new StringBuilder();
                for (Object item : chosen) {
                    if (titles.length() > 0) titles.append('\n');
                    titles.append(((BookItem) item).getTitle());
                }
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, titles.toString());
                // Started from the popup's context through a chooser with no title.
                popup.context.startActivity(Intent.createChooser(send, null));
                return;
            }
            case 5:
                new MultiActionHandler(selector, (byte) 0).showFragment(chosen, "");
                return;
            case 6:
                // Every item in the adapter's list is marked selected: all inner books of a group,
                // and history items and downloadable books directly; items of other types stay
                // unchanged.
                for (Object item : selector.adapter.items) {
                    if (item instanceof BookGroup) {
                        for (Object inner : ((BookGroup) item).items) {
                            ((DownloadableBook) inner).selected = true;
                        }
                    } else if (item instanceof HistoryItem) {
                        ((HistoryItem) item).selected = true;
                    } else if (item instanceof DownloadableBook) {
                        ((DownloadableBook) item).selected = true;
                    }
                }
                // The list is redrawn, then the listener's activity updates its paging state for
                // the adapter's display mode; the listener must be a BookshelfItemClickListener2,
                // or the cast throws.
                selector.adapter.notifyDataSetChanged();
                ((BookshelfItemClickListener2) selector.listener).activity.updatePagingState(selector.adapter.displayMode);
                return;
            default:
        }
    }
}
