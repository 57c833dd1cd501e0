package unnamed;

import android.app.Activity;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Reading past the last page opens the finish-reading screen for the book: kind 0 for the EPUB viewer,
// kind 1 for the page viewer (there only while its end-of-book screen is on, isEnded()).
public final class EndOfBookCallback implements EndOfBookListener {
    public final Activity activity;
    public final byte kind;

    public EndOfBookCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onEndOfBook() {
        String bookId;
        if (this.kind == 0) {
            bookId = ((EpubViewerActivity) this.activity).getBookId();
        } else {
            PageViewActivity pageActivity = (PageViewActivity) this.activity;
            if (!pageActivity.isEnded()) {
                return;
            }
            bookId = pageActivity.bookId2;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        Intent intent = FinishReadingActivity.createIntent(bookId);
        intent.setClass(this.activity, FinishReadingActivity.class);
        this.activity.startActivity(intent);
    }
}
