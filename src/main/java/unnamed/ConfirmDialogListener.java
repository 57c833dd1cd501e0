package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

// The positive button of the dialog that asks where a book is read from: the book opens from the device's own
// storage, read again from the shelf first when asked to.
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final BookRepository2 loader;
    public final BookItem book;
    public final ShelfActionHandler owner;
    public final boolean refresh;
    public final boolean autoOpen;

    public ConfirmDialogListener(BookRepository2 loader, BookItem book, ShelfActionHandler owner, boolean refresh, boolean autoOpen) {
        this.loader = loader;
        this.book = book;
        this.owner = owner;
        this.refresh = refresh;
        this.autoOpen = autoOpen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) this.owner.target;
        BookItem current = this.book;
        if (this.refresh) {
            current.loadFrom(activity, this.loader);
            current = this.loader.findBook(current.getBookId());
        }
        this.owner.startReading(activity, this.loader, current, Book.INTERNAL, this.autoOpen);
    }
}
