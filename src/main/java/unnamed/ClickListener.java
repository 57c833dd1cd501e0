package unnamed;

import android.app.AlertDialog;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

/**
 * Clicks chosen by the owner and kind. Reader dialog: kind 1 accepts (its asset is published), kind 0
 * declines. Book list prompt (kind 2): closes the prompt and opens the book.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;
    public Object dialog;
    public Object book;

    public ClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickListener(MyBookListActivity activity, MyBookListActivity context, AlertDialog dialog, BookItem book,
                         Object launcher, AlertDialog shownDialog, BookItem shownBook, byte kind) {
        this.owner = activity;
        this.kind = kind;
        this.dialog = dialog;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        if (owner instanceof EpubDialogFragment) {
            EpubDialogFragment fragment = (EpubDialogFragment) owner;
            EpubDialogViewModel viewModel = (EpubDialogViewModel) fragment.viewModelLazy.getValue();
            String assetId = viewModel.settings.requestId;
            viewModel.config.post(this.kind == 1 ? new LocalizedText(assetId) : new CancelEvent(assetId));
            fragment.dismiss();
            return;
        }
        ((AlertDialog) this.dialog).dismiss();
        ((MyBookListActivity) owner).openBook((BookItem) this.book);
    }
}
