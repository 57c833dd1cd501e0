package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The bookshelf's menu popup (BookshelfItemClickListener2 kind 0): two items whose clicks (MenuItemClickListener) go
// to the callback as the shelf mode they choose.
public final class ShelfMenuPopup extends PopupWindow {
    public BookshelfViewPagerActivity activity;
    public View firstView;
    public View secondView;
    public ViewHolderAdapter callback;

    public ShelfMenuPopup(Context context) {
        super(context);
    }
}
