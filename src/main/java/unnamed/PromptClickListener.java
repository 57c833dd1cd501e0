package unnamed;

import android.app.Activity;

// The answer to the question asked before a downloaded book is opened while the storage is not ready
// (BookActionTask kind 21; kind 1 after its run failed, kind 0 after it went through). The handler holds the book
// (host) and the screen (payload). Yes opens the book all the same, as the task does when nothing is asked; no
// leaves it.
public final class PromptClickListener implements ChoiceDialogCallback {
    public final MultiHandler handler;
    public final byte kind;

    public PromptClickListener(MultiHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        ((DownloadedBook) this.handler.host).open((Activity) this.handler.payload);
    }

    @Override
    public final void onCancel() {
    }
}
