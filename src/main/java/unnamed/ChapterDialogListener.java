package unnamed;

import android.view.View;

// The buttons of a chapter's dialogs on the continuations screen (ContinuationsBookPresenter): kinds 0, 2 and 4 (the
// chapter's main button) hand the chapter back to the reader, kind 1 (the error dialog) tries the chapter again and
// kind 3 (the download dialog's other choice) shows the chapter's sheet, showErrorDialog (pending/'s first-commit
// FinishReadingClickListener, this class's body, does showErrorDialog for it).
public final class ChapterDialogListener implements View.OnClickListener {
    public final byte kind;
    public final ContinuationsBookPresenter presenter;
    public final CachedItem item;

    public ChapterDialogListener(ContinuationsBookPresenter presenter, CachedItem item, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.presenter.openBookItem(this.item, true);
                return;
            case 3:
                this.presenter.showErrorDialog(this.item);
                return;
            default:
                this.presenter.activity.finishWithNext(this.item.cacheKey);
                return;
        }
    }
}
