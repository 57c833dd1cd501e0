package unnamed;

import android.view.View;

// The continuations screen's chapter dialogs: the app chooser's 2131886917 button (kind 0) does what that button does in
// the download dialog (ChapterDialogListener kind 0); the confirmation for a hidden chapter (kind 1) goes on to the
// download dialog, which opens the chapter after it.
public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final ContinuationsBookPresenter presenter;
    public final CachedItem item;

    public ItemClickListener(ContinuationsBookPresenter presenter, CachedItem item, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            new ChapterDialogListener(this.presenter, this.item, (byte) 0).onClick(view);
            return;
        }
        this.presenter.showDownloadDialog(this.item, true);
    }
}
