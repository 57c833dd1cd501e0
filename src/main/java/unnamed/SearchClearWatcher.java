package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// The search fields' clear button: the field shows its clear icon at its end while it holds text. kind: whose field
// it is (0 the book list, 1 the bookshelf screens, 2 the search popup).
public final class SearchClearWatcher extends TextWatcherAdapter {
    public final Object owner;
    public final Drawable clearIcon;
    public final byte kind;

    public SearchClearWatcher(Object owner, Drawable clearIcon, byte kind) {
        this.owner = owner;
        this.clearIcon = clearIcon;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        TextView field;
        switch (kind) {
            case 0:
                field = ((BookListActivity) owner).searchInput;
                break;
            case 1:
                field = ((BaseBookshelfActivity) owner).searchInput;
                break;
            default:
                field = ((SearchPopupView) owner).searchField;
                break;
        }
        field.setCompoundDrawables(null, null, text.length() > 0 ? clearIcon : null, null);
    }
}
