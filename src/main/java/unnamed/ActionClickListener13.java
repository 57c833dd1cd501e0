/*
 * Click listener whose type byte picks the action for a book row. Types 0 to 2 show the local-book
 * error, 3 verifies and shows the book with the presenter's activity and the book key, and any
 * other type opens it after download. Types 4 and 5 call finishReading on the presenter's settings
 * handler with the book key and the retained and visible flags of a CachedItem. Type 4 finds that
 * item by key, and type 5 takes the presenter's current item.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class ActionClickListener13 implements View.OnClickListener {
    public final byte type;
    public final ContinuationsBookPresenter presenter;
    public final BookItem book;

    public ActionClickListener13(ContinuationsBookPresenter presenter, BookItem book, byte type) {
        this.type = type;
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                presenter.showLocalBookError(book);
                return;
            case 1:
                presenter.showLocalBookError(book);
                return;
            case 2:
                presenter.showLocalBookError(book);
                return;
            case 3:
                String key = book.getKey();
                presenter.verifyAndShow(book, presenter.activity, key);
                return;
            case 4:
                String bookKey = book.getKey();
                TaskHandler handler = presenter.settings;
                // Throws ClassCastException if the handler's target is not a
                // FinishReadingActivity.
                FinishReadingActivity activity = (FinishReadingActivity) handler.target;

                // Look the key up in the primary list first, then in the secondary one
                CachedItem item = null;
                // contentUri is searched before pendingUrl, a null list is skipped, and the first
                // entry whose cacheKey equals the key wins.
                for (ArrayList list : new ArrayList[]{activity.contentUri, activity.pendingUrl}) {
                    if (list == null) {
                        continue;
                    }
                    for (int i = 0, size = list.size(); i < size; i++) {
                        CachedItem candidate = (CachedItem) list.get(i);
                        if (bookKey.equals(candidate.cacheKey)) {
                            item = candidate;
                            break;
                        }
                    }
                    if (item != null) {
                        break;
                    }
                }

                // With no match both flags are passed as false.
                handler.finishReading(bookKey, item != null && item.retained, item != null && item.visible);
                return;
            case 5:
                CachedItem target = presenter.currentItem;
                // Without a current item the click does nothing.
                if (target == null) {
                    return;
                }
                presenter.settings.finishReading(book.getKey(), target.retained, target.visible);
                return;
            default:
                presenter.openAfterDownload(book, false);
        }
    }
}
