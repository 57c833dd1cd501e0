package unnamed;

import android.content.Context;
import android.widget.ImageView;

// The book's cover, shown whole in the full-screen cover dialog.
public final class CoverImageView extends ImageView {
    public final BookItem book;

    public CoverImageView(Context context, Context owner, BookItem book) {
        super(context);
        this.book = book;
        ImageLoader.loadCover(book.getImageKey(), book.getImageId(), this, owner, null);
    }
}
