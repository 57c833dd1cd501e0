package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

// A long press on a design cell of the design list starts rearranging the list (guess: the same as its rearrange
// button), unless it already is being rearranged.
public final class GroupLongClickListener implements View.OnLongClickListener {
    public final BookshelfAdapter2 adapter;

    public GroupLongClickListener(BookshelfAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        BookshelfDesignListActivity activity = (BookshelfDesignListActivity) (BaseBookshelfActivity) this.adapter.activity;
        if (activity.isEditing()) {
            return false;
        }
        activity.onStartRearrangeClicked(view);
        return true;
    }
}
