package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// kind 4: a book of the detail screen's related row was tapped; its own detail screen opens, handed the book under
// the key that BookDetailViewActivity.onCreate reads it from.
public final class RelatedBookClickListener implements View.OnClickListener {
    public final BookDetailViewActivity activity;
    public final String bookId;
    public final byte kind;

    public RelatedBookClickListener(BookDetailViewActivity activity, String bookId, byte kind) {
        this.activity = activity;
        this.bookId = bookId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BookItem book = activity.bookRepository.findBook(bookId);
        if (book == null) {
            return;
        }
        Intent intent = new Intent(activity, BookDetailViewActivity.class);
        intent.putExtra(StringDecoder.decode(156, ""), (Serializable) book);
        activity.startActivity(intent);
    }
}
