package unnamed;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Told when the reader pages past the last page: the viewer opens the finish-reading screen, whose answer
// (read the next volume, download it) comes back to the viewer. Kind 0: the EPUB viewer, kind 1: the page viewer.
public final class EndOfBookCallback implements EndOfBookListener {
    public final Object owner;
    public final byte kind;

    public EndOfBookCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onEndOfBook() {
        switch (this.kind) {
            case 0: {
                EpubViewerActivity activity = (EpubViewerActivity) this.owner;
                BookItem book = activity.getBook();
                // The screen reads the book id, the title and the rental flag; price and count it reads not.
                activity.activityResultLauncher.launch(
                        new ContinuationsPurchaseInput(activity.getBookId(), activity.getBookTitle(), 0, 0L, book.isRental()));
                return;
            }
            default: {
                PageViewActivity activity = (PageViewActivity) this.owner;
                Intent intent = new Intent(activity, FinishReadingActivity.class);
                intent.putExtras(FinishReadingActivity.createIntent(activity.bookItem.getBookId()));
                // Request 20 takes the finish-reading screen's answer (result 10001).
                activity.startActivityForResult(intent, 20);
                return;
            }
        }
    }
}
