package unnamed;

import android.view.View;

// The download button of a chapter's dialogs on the continuations screen (the app chooser, kind 0, and the
// confirmation for a hidden chapter, kind 1): both go on to the download dialog, which opens the chapter after it.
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
        this.presenter.showDownloadDialog(this.item, true);
    }
}
