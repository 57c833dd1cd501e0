/*
 * Handles drag and swipe gestures on bookshelf list rows for the owning activity. onMove reorders
 * the activity's book list with adjacent swaps and then notifies the adapter. onSwiped toggles a
 * book in the selection list and redraws the list. clearView resets a row's background after a
 * gesture and may switch the activity into edit mode. Adapter position p maps to list index p - 1
 * throughout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class BookshelfItemCallback extends ItemTouchCallback {
    public final BookshelfListActivity activity;

    public BookshelfItemCallback(BookshelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolder2 viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Clears the background that onSwiped put on this row's inner view.
        viewHolder.itemView.findViewById(2131297403).setBackground(null);
        BookshelfListActivity activity;
        activity = this.activity;
        // Edit mode is switched on only when it is currently off and the deleted list is not equal
        // to the full book list.
        if (activity.isEditMode) {
            return;
        }

        if (activity.deletedBooks.equals(activity.allBooks)) {
            return;
        }

        activity.isEditMode = true;
    }

    @Override
    public final boolean onMove(ViewHolder2 oldItem, ViewHolder2 newItem) {
        LinkedList allBooks = this.activity.allBooks;
        if (!(oldItem instanceof BookshelfItemViewHolder)) {
            return true;
        }
        if (!(newItem instanceof BookshelfItemViewHolder)) {
            return true;
        }
        int fromPosition = oldItem.getAdapterPosition();
        // Example: dragging adapter position 2 to position 5 gives list indices 1 and 4. The loop
        // swaps 1-2, then 2-3, then 3-4, so the book ends at index 4 and the books between shift
        // up by one.
        int from = fromPosition - 1;
        int toPosition = newItem.getAdapterPosition();
        int to = toPosition - 1;

        if (from < to) {
            int i = from;
            while (i < to) {
                int next = i + 1;
                Collections.swap(allBooks, i, next);
                i = next;
            }
            this.activity.adapter2.observable.notifyItemMoved(fromPosition, toPosition);
        } else {
            // Moving up walks backward, swapping each element with the one before it. When from
            // equals to, neither loop runs, but the adapter is still notified.
            int i = from;
            while (i > to) {
                Collections.swap(allBooks, i, i - 1);
                i--;
            }
            this.activity.adapter2.observable.notifyItemMoved(fromPosition, toPosition);
        }
        // True is returned in every case, including non-book holders, where nothing is moved.
        return true;
    }

    @Override
    public final void onSwiped(ViewHolder2 viewHolder, int direction) {
        BookshelfListActivity activity = this.activity;
        LinkedList selected = activity.selectedItems;
        if (!(viewHolder instanceof BookshelfItemViewHolder)) {
            return;
        }

        if (direction == 0) {
            return;
        }

        // Swipes are ignored while the adapter's list state is DISABLED.
        if (activity.adapter2.listState == ListState.DISABLED) return;
        viewHolder.itemView.findViewById(2131297403).setBackground(activity.getResources().getDrawable(2131231031));
        Map book = (Map) activity.allBooks.get(viewHolder.getAdapterPosition() - 1);
        // A swiped book that is already selected is removed; otherwise it is appended.
        // showBookList then redraws.
        boolean isSelected = selected.contains(book);

        if (isSelected) {
            selected.remove(book);
        } else {
            selected.add(book);
        }
        activity.showBookList();
    }
}
