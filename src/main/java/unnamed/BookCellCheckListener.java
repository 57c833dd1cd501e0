package unnamed;

import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// The check box of a book cell in the thumbnail list: it adds the book to the list screen's selection or takes it
// out, and the list then shows the new selection.
public final class BookCellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BookListAdapter4 adapter;
    public final BookItem book;
    public final byte kind;

    public BookCellCheckListener(BookListAdapter4 adapter, BookItem book, byte kind) {
        this.adapter = adapter;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        BookListActivity activity = this.adapter.context;
        if (checked) {
            activity.addBook(this.book);
        } else {
            activity.removeBook(this.book);
        }
        this.adapter.notifyDataSetChanged();
    }
}
