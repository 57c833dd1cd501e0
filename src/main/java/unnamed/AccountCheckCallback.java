package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

/**
 * Hears the end of the account check (LoginTask.start) that the continuations screen runs when it opens (kind 0):
 * the check may have changed what the user owns, so the screen reads its book again.
 */
public final class AccountCheckCallback implements ProgressListener4 {
    public final Object owner;
    public final byte kind;

    public AccountCheckCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onEvent(ResultCode code) {
        reload();
    }

    @Override
    public final void onComplete3() {
        reload();
    }

    private void reload() {
        ContinuationsPurchaseActivity activity = (ContinuationsPurchaseActivity) this.owner;
        if (activity.settingsStore != null) {
            activity.book = activity.settingsStore.findBook(activity.bookId);
        }
    }
}
