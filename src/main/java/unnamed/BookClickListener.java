package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The click on a book row's (BookItemView, BookItemView3) store link (kind 0: the book's store page) or detail button
// (kind 1: the detail screen, which reads the book from the extra that BookDetailViewActivity.onCreate names); kind 2
// is the finish-reading list's cover (see the second constructor).
public final class BookClickListener implements View.OnClickListener {
    public final View owner;
    public final BookItem book;
    public final byte kind;

    // Kind 2: the finish-reading list's cover of a book in the library (FinishReadingAdapter): the adapter, whether
    // the book's download runs or waits, the book and the cell's place.
    public FinishReadingAdapter adapter;
    public boolean downloading;
    public boolean queued;
    public int position;

    public BookClickListener(View owner, BookItem book, byte kind) {
        this.owner = owner;
        this.book = book;
        this.kind = kind;
    }

    public BookClickListener(FinishReadingAdapter adapter, boolean downloading, boolean queued, BookItem book, int position) {
        this.owner = null;
        this.book = book;
        this.kind = 2;
        this.adapter = adapter;
        this.downloading = downloading;
        this.queued = queued;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            // While the download runs or waits the cell shows its progress and the tap does nothing (guess); else the
            // screen opens the book as it opens a cover of a book not in the library (ActionClickListener9 kind 1).
            if (this.downloading || this.queued) {
                return;
            }
            this.adapter.callback.onReady();
            this.adapter.activity.bookDao.openBookItem((CachedItem) this.adapter.items.get(this.position), false);
            return;
        }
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
