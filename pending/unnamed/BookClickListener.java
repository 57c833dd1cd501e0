package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The click on a book row's (BookItemView, BookItemView3) store link (kind 0: the book's store page) or detail button
// (kind 1: the detail screen, which reads the book from the extra that BookDetailViewActivity.onCreate names).
public final class BookClickListener implements View.OnClickListener {
    public final View owner;
    public final BookItem book;
    public final byte kind;

    public BookClickListener(View owner, BookItem book, byte kind) {
        this.owner = owner;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.getContext();
        if (this.kind == 0) {
            AppState.openStorePage(context, this.book.getStoreUrl(), AppConstants2.DEFAULT);
            return;
        }
        Intent intent = new Intent(context, BookDetailViewActivity.class);
        intent.putExtra(StringDecoder.decode(156, ""), (Serializable) this.book);
        context.startActivity(intent);
    }
}
