package unnamed;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The bookshelf's cell of a profile entry (ProfileRecord): the shelf adapter puts a label on a plain background in
// a frame, and an action button whose tap (ActionClickListener10 kind 10) takes the entry off the shelf with
// clickHandler's list, shelf view and screen.
public final class ShelfItemHolder extends BookshelfCellView {
    public TextView labelView;
    public ImageView backgroundView;
    public ImageView frameView;
    public ImageView actionButton;
    public CopyTask clickHandler;

    public ShelfItemHolder(BookshelfViewPagerActivity activity, WindowManager windowManager, int layoutMode, BookItem book, boolean tablet) {
        super(activity, windowManager, layoutMode, book, tablet);
    }
}
