package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The answer to the notice that a shelf screen shows once at its start: whichever button is pressed, the
// screen goes on with its sign-in check (kind 1: the shelf list; kind 2: the bookshelf).
public final class DialogClickListener5 implements ChoiceDialogCallback {
    public final Object owner;
    public final byte kind;

    public DialogClickListener5(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        proceed();
    }

    @Override
    public final void onCancel() {
        proceed();
    }

    private void proceed() {
        switch (this.kind) {
            case 1:
                ((BookshelfListActivity) this.owner).showLoginIfNeeded();
                return;
            default:
                ((BookshelfViewPagerActivity) this.owner).handleIntentUri();
        }
    }
}
