/*
 * Click listener whose action depends on a kind byte. When built with a menu action, it passes the
 * kind on as the chosen item. Otherwise it acts on a book row holder: kind 0 closes the series
 * detail, and any other kind selects or clears every item of the holder's group according to the
 * select-all checkbox, then refreshes the list and the current shelf.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; with a menu action it is also the item number passed on.
     */
    public final byte kind;
    public final BookRowHolder holder;

    // The finish-reading screen's book menu (ReaderClickHandler kind 2): its buttons (1, 2, and 0 the optional item)
    // hand their number to the menu's action (BookActionHandler kind 15), which closes the menu and runs it.
    public final BookActionHandler menuAction;

    /**
     * Row constructor: menuAction stays null, so clicks go to the holder branches.
     */
    public ClickActionListener(BookRowHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.menuAction = null;
    }

    public ClickActionListener(BookActionHandler menuAction, byte kind) {
        this.kind = kind;
        this.holder = null;
        this.menuAction = menuAction;
    }

    @Override
    public final void onClick(View v) {
        // The menu action takes precedence; when it is set, holder is null and never read.
        if (this.menuAction != null) {
            this.menuAction.selectMenuItem(this.kind);
            return;
        }
        BookRowHolder holder = this.holder;
        switch (this.kind) {
            case 0: {
                BookshelfViewPagerActivity activity = holder.activity;
                // The activity may be null here, and closing is then skipped.
                if (activity != null) {
                    activity.closeSeriesDetail();
                }
                break;
            }
            default: {
                boolean checked = holder.selectAllBox.isChecked();
                BookGroup group = holder.group;
                // The checkbox state after the click decides the result: checked copies every
                // group item into the selection, unchecked leaves it empty. Clearing first makes
                // the selection end up as exactly the group's items.
                if (checked) {
                    group.selection.clear();
                    group.selection.addAll(group.items);
                    // Both branches then update the group, notify the adapter and refresh the
                    // shelf in the same order.
                    group.updateSelection();
                    holder.adapter.notifyDataSetChanged();
                    holder.activity.refreshCurrentShelf();
                } else {
                    group.selection.clear();
                    group.updateSelection();
                    holder.adapter.notifyDataSetChanged();
                    holder.activity.refreshCurrentShelf();
                }
            }
        }
    }
}
