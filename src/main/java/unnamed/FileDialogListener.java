package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// The buttons of the question DialogClickHandler2 kind 3 asks when the book's file on the chosen storage cannot be
// read: kind 1 (OK) runs the book file task on the internal storage, as an empty storage path does; kind 0
// (Cancel, and a cancelled dialog through CancelListener kind 8) gives the detail screen its buttons back, as the
// cancel of the storage question does (ClickDispatcher3 kind 4). The detail screen's question before it moves the
// book back to the internal storage (BookDetailClickListener kind 1) has the same two buttons; its owner is the
// detail screen's listener itself.
public final class FileDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object owner;

    public FileDialogListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object listener = this.owner instanceof DialogClickHandler2 ? ((DialogClickHandler2) this.owner).owner : this.owner;
        BookDetailViewActivity activity = ((BookDetailClickListener) listener).activity;
        if (this.kind == 1) {
            HashMap bookInfo = activity.bookRepository.loadAll(activity.book, activity);
            BookItem book = activity.book;
            new BookFileTask(activity, book, bookInfo, (byte) 1).execute(new Void[0]);
            return;
        }
        ((ApplicationStatus) activity.getApplicationContext()).optedIn = false;
        activity.setActionButtonsState(1);
    }
}
