package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Kind 13 of DialogClickHandler2 (the shelf page's reset of a book before it is finished), which nothing in the tree
// creates, moved here verbatim so that DialogClickHandler2 compiles. This file stays in pending/.
public final class DialogClickHandler2UncreatedRoles implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public DialogClickHandler2UncreatedRoles(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
         case 13:
         {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) owner;
            BookItem book = (BookItem) payload;
            boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
            activity.getClass();
            book.resetState();
            DefaultValues defaults = DefaultValues.INSTANCE;
            TaskManager.finishItem(activity, book.getBookId(), true);
            dialog.cancel();
            return;
         }
        }
    }
}
