package unnamed;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;

// The listener of the shelf's cover dialog (ChoiceDialog variant 2, made by ViewHolderState.openCoverImage when
// the item's cover file is there; its tag, which the first commit named ConfigEntry like the record class). The
// first option (ActionClickListener7 kind 0) opens the cover picker for the item, as openCoverImage does at once
// when there is no file (request 12, whose result the shelf screen reads).
public final class CoverDialogListener {
    public BookshelfViewPagerActivity activity;
    public long bookId;
    public BookshelfViewGroup group;

    // The second option (confirmed, ClickDispatcher3 kind 23) opens the book itself, as the dialog's note
    // (shelf_detail_cover_note_open_book) tells: the dialog is only offered when the book's file is there.
    public final void onAction(DialogAction action) {
        if (action == DialogAction.SECONDARY) {
            BookItem book = this.activity.bookRepository.findByKey(String.valueOf(this.bookId));
            if (book != null) {
                BookshelfViewPagerActivity.openItem(this.activity.bookRepository, book, this.activity, null);
            }
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), CoverSelectImageActivity.class);
        intent.putExtra(StringDecoder.decode(45, ""), this.bookId);
        this.activity.startActivityForResult(intent, 12);
    }
}
