package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

// The answer of the server job that brings the open book's highlights into the highlight store
// (ChangeRegistry kind 2): when it worked, the book view shows the stored highlights again.
public final class BookUpdateCallback implements CompletionListener {
    public final PageViewActivity activity;
    public ResultCode result;

    public BookUpdateCallback(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(ResultCode value) {
        this.result = value;
    }

    @Override
    public final void onComplete() {
        if (this.result == ResultCode.SUCCESS && !this.activity.isFinishing()) {
            this.activity.syncHighlights();
        }
    }
}
