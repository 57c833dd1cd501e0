/*
 * Long-press handler whose type byte picks one of four actions over two untyped references. Type 0
 * opens a book's detail screen from a book list, type 1 starts dragging a bookshelf row, type 2
 * opens the non-DRM book list and other types open the debug menu. Each branch casts primary and
 * secondary to the types it expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

public final class FooterLongClickListener implements View.OnLongClickListener {
    public final byte type;
    public final Object primary;
    public final Object secondary;

    public FooterLongClickListener(Object primary, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the view's other handling still
        // runs.
        boolean z = false;
        switch (type) {
            case 0: {
                Object primary = this.primary;
                BookListAdapter4 adapter = (BookListAdapter4) primary;
                boolean overlayHidden = adapter.activity.isHeaderHidden();
                // Nothing happens while the header is hidden or the book is busy, and both cases
                // return false.
                if (overlayHidden) {
                    return z;
                }
                Object secondary = this.secondary;
                BookItem book = (BookItem) secondary;
                boolean flag = book.isBusy();
                if (flag) {
                    return z;
                }
                BookListActivity activity = adapter.context;
                boolean autoSync = activity.autoSync;
                // With autoSync off the press is still consumed, but no detail screen opens.
                if (!autoSync) {
                    return true;
                }
                activity.openDetail(book);
                return true;
            }
            case 1: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                // A long press picks the cell up for dragging (the ItemTouchHelper that the shelf list attached).
                ((BookshelfListAdapter) primary).touchHelper.startDrag((BookshelfItemViewHolder) secondary);
                return true;
            }
            case 2: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                Context context = (Context) secondary;
                // Availability is checked on the footer's context, but the activity is started
                // from the secondary context.
                boolean r = ParcelWriter.isAvailable(((FooterView) primary).getContext());
                if (!r) {
                    return true;
                }
                Intent intent = new Intent(context, NonDrmBookListActivity.class);
                intent.setFlags(335609856);
                context.startActivity(intent);
                return true;
            }
            default: {
                Object primary = this.primary;
                FooterView footerView = (FooterView) primary;
                boolean featureOn = FeatureFlags.isDebugEnabled();
                // Only when the debug flag is on does it call delayButtonEnable with the secondary
                // view and start DebugMenuActivity; the branch returns false either way, so the
                // press stays unconsumed.
                if (!featureOn) {
                    return false;
                }
                FooterView.delayButtonEnable(footerView, (View) this.secondary);
                Intent intent2 = new Intent(footerView.getContext(), DebugMenuActivity.class);
                intent2.setFlags(335609856);
                footerView.getContext().startActivity(intent2);
                return false;
            }
        }
    }
}
