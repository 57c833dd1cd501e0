package unnamed;

// A piece of work posted to a handler or a view: kind 24 applies a sort to a book list once its items are there
// (BaseBookListView.applySort retries itself this way), kind 25 applies the sort that a book list's loading ended
// with. Kind 2 shows the EPUB viewer's keyword search popup again with the search it had (KeywordSearchState), at its
// place when it had one. Kind 6 (FinishReadingActivity.onStop, after the screen's reading session is paused) hands
// that session to the upload, as the EPUB viewer's stop does through its action (ActionThunk kind 0, same sink).
public final class DispatchRunnable5 implements Runnable {
    public final Object owner;
    public final Object arg;
    public final byte kind;

    public DispatchRunnable5(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                KeywordSearchState state = (KeywordSearchState) this.arg;
                jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView popup =
                        ((jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity) this.owner).keywordSearchPopup;
                if (Float.isNaN(state.x) || Float.isNaN(state.y)) {
                    popup.show(state.text);
                } else {
                    popup.showAt(state.text, state.x, state.y);
                }
                return;
            }
            case 6:
                new ActionThunk(this.arg, ((jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity) this.owner).isLoading, (byte) 0).invoke();
                return;
            case 24:
            case 25:
                ((BaseBookListView) this.owner).applySort((BookSorter) this.arg);
                return;
        }
    }
}
