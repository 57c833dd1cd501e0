/*
 * Click listener whose action is fixed by the byte given at construction. Each branch reads the
 * adapter's viewHolderState at click time and does nothing if it is null. Codes 0 and 1 close the
 * series detail and refresh the bookshelf, using PRIMARY and SECONDARY respectively. Every other
 * code opens the cover image.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfClickListener3 implements View.OnClickListener {
    public final byte switching_field;
    public final BookshelfAdapter adapter;

    public BookshelfClickListener3(BookshelfAdapter adapter, byte b) {
        this.switching_field = b;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                // The holder is fetched on each click rather than stored, so the listener follows
                // whatever holder the adapter has at that moment.
                ViewHolderState holder = this.adapter.viewHolderState;
                if (holder == null) {
                    return;
                }
                BookshelfViewGroup shelfView = holder.group;
                BookshelfViewPagerActivity activity = holder.activity;
                // While isDetailOpen is true the click is ignored completely, and neither the flag
                // nor the selection is touched.
                if (activity.isDetailOpen) {
                    return;
                }
                // The flag and selection are set first, then the series detail is closed if
                // needed, then the view is reset, and the refresh comes last so it sees the
                // updated state.
                activity.detailClosed = true;
                activity.updateSelection(holder.bookId);
                if (BookshelfViewPagerActivity.containsGroup(holder.items)) {
                    activity.closeSeriesDetail();
                }
                // Passing -1 to both setters clears the shown series and the detail book position.
                shelfView.setShowingSeriesId(-1);
                shelfView.setDetailBookPosition(-1);
                activity.refreshBookshelf(ShelfState.PRIMARY);
                return;
            }
            case 1: {
                ViewHolderState holder2 = this.adapter.viewHolderState;
                if (holder2 == null) {
                    return;
                }
                BookshelfViewGroup shelfView = holder2.group;
                BookshelfViewPagerActivity activity = holder2.activity;
                if (activity.isDetailOpen) {
                    return;
                }
                activity.detailClosed = true;
                activity.updateSelection(holder2.bookId);
                if (BookshelfViewPagerActivity.containsGroup(holder2.items)) {
                    activity.closeSeriesDetail();
                }
                shelfView.setShowingSeriesId(-1);
                shelfView.setDetailBookPosition(-1);
                // This is the only step that differs from case 0.
                activity.refreshBookshelf(ShelfState.SECONDARY);
                return;
            }
            // Codes 2, 3 and 4 and any unlisted value all run the same open-cover action.
            case 2: {
                ViewHolderState holder3 = this.adapter.viewHolderState;
                if (holder3 == null) {
                    return;
                }
                holder3.openCoverImage();
                return;
            }
            case 3: {
                ViewHolderState holder4 = this.adapter.viewHolderState;
                if (holder4 == null) {
                    return;
                }
                holder4.openCoverImage();
                return;
            }
            case 4: {
                ViewHolderState holder5 = this.adapter.viewHolderState;
                if (holder5 == null) {
                    return;
                }
                holder5.openCoverImage();
                return;
            }
            default: {
                ViewHolderState state = this.adapter.viewHolderState;
                if (state == null) {
                    return;
                }
                state.openCoverImage();
                return;
            }
        }
    }
}
