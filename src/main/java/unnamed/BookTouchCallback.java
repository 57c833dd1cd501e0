package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/** Drag to reorder the shelves of the shelf list, in every mode as the first commit's ItemTouchCallback gives; the new order is saved when the edit ends. */
public final class BookTouchCallback extends ItemTouchHelper.Callback {
    public final BookshelfListActivity activity;

    public BookTouchCallback(BookshelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // the add-shelf row (FooterViewHolder2) never moves, as in the first commit's ItemTouchCallback
        if (viewHolder instanceof FooterViewHolder2) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromIndex = from.getAdapterPosition();
        int toIndex = to.getAdapterPosition();
        if (fromIndex < 1 || toIndex < 1 || fromIndex > this.activity.allBooks.size() || toIndex > this.activity.allBooks.size()) {
            return false;
        }
        Collections.rotate(this.activity.allBooks.subList(Math.min(fromIndex, toIndex) - 1, Math.max(fromIndex, toIndex)), fromIndex < toIndex ? -1 : 1);
        recyclerView.getAdapter().notifyItemMoved(fromIndex, toIndex);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // no swipe direction is enabled
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // isEditMode: the order differs from the one showBookList kept; saveAndSync saves and sends it when the edit ends
        if (!this.activity.deletedBooks.equals(this.activity.allBooks)) {
            this.activity.isEditMode = true;
        }
    }
}
