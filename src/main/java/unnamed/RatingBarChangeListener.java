/*
 * Saves a rating picked on a RatingBar for the current book and then starts BookActionTask with
 * it. One listener class serves three activities, chosen by the type byte given at construction.
 * Each branch casts the activity to its concrete class, updates or inserts the rating keyed by
 * bookId, and calls BookActionTask.startLoading with that activity, id and rating. The book detail
 * branch also rewrites a stored item list for every downloaded book.
 */
package unnamed;

import android.widget.RatingBar;

import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final BaseReaderActivity activity;
    /**
     * Must match the activity's concrete class as the switch expects; a mismatch throws
     * ClassCastException on the first rating change.
     */
    public final byte type;

    public RatingBarChangeListener(BaseReaderActivity baseReaderActivity, byte type) {
        this.type = type;
        this.activity = baseReaderActivity;
    }

    /**
     * fromUser is ignored, so ratings set from code are saved too. The int casts truncate the
     * float: 3.5 stars is stored and sent as 3.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        String itemList;
        byte type = this.type;
        BaseReaderActivity baseReaderActivity = this.activity;
        // type 0 is the book detail screen, 2 the finish-reading screen, anything else the continuations purchase screen
        switch (type) {
            case 0:
                BookDetailViewActivity bookDetailViewActivity = (BookDetailViewActivity) baseReaderActivity;
                // Updates when a row for this book already exists and inserts otherwise, so
                // repeated changes update rather than insert again.
                if (bookDetailViewActivity.ratingStore.hasKey(bookDetailViewActivity.bookId)) {
                    bookDetailViewActivity.ratingStore.updateByName(bookDetailViewActivity.bookId, (int) rating);
                } else {
                    bookDetailViewActivity.ratingStore.insertRow((int) rating, bookDetailViewActivity.bookId);
                }
                // All records are loaded and walked inside the callback itself; only books whose
                // state is DOWNLOADED are touched.
                BookRecord[] records = bookDetailViewActivity.bookStore.loadAllRecords();
                for (BookRecord bookRecord : records) {
                    long bookId = bookRecord.id;
                    BookMeta meta = bookDetailViewActivity.bookStore.getStatePair(bookId);
                    if (meta.state == DownloadState.DOWNLOADED) {
                        List items = bookDetailViewActivity.bookRepository.loadItems(bookId, meta.sortType, true);
                        // Joins the item book ids with commas. Items 12 and 7 give "12,7,", and
                        // the trailing comma is cut to leave "12,7"; no items gives an empty
                        // string.
                        StringBuilder sb = new StringBuilder();
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            sb.append(((BookItem) it.next()).getBookId());
                            sb.append(",");
                        }
                        if (items.size() <= 0) {
                            itemList = sb.toString();
                        } else if (sb.toString().endsWith(",")) {
                            itemList = sb.substring(0, sb.length() - 1);
                        } else {
                            itemList = sb.substring(0, sb.length());
                        }
                        // The list is stored under each record's own id as text, not under the
                        // rated book's id.
                        bookDetailViewActivity.bookStore.updateString(String.valueOf(bookId), itemList);
                    }
                }
                BookActionTask.startLoading(bookDetailViewActivity, bookDetailViewActivity.bookId, (int) rating);
                return;
            case 2:
                FinishReadingActivity finishReadingActivity = (FinishReadingActivity) baseReaderActivity;
                if (finishReadingActivity.downloader.hasKey(finishReadingActivity.bookId)) {
                    finishReadingActivity.downloader.updateByName(finishReadingActivity.bookId, (int) rating);
                } else {
                    finishReadingActivity.downloader.insertRow((int) rating, finishReadingActivity.bookId);
                }
                BookActionTask.startLoading(finishReadingActivity, finishReadingActivity.bookId, (int) rating);
                return;
            default:
                ContinuationsPurchaseActivity continuationsPurchaseActivity = (ContinuationsPurchaseActivity) baseReaderActivity;
                if (continuationsPurchaseActivity.bookDao.hasKey(continuationsPurchaseActivity.bookId)) {
                    continuationsPurchaseActivity.bookDao.updateByName(continuationsPurchaseActivity.bookId, (int) rating);
                    BookActionTask.startLoading(continuationsPurchaseActivity, continuationsPurchaseActivity.bookId, (int) rating);
                    return;
                }
                continuationsPurchaseActivity.bookDao.insertRow((int) rating, continuationsPurchaseActivity.bookId);
                BookActionTask.startLoading(continuationsPurchaseActivity, continuationsPurchaseActivity.bookId, (int) rating);
                return;
        }
    }
}
