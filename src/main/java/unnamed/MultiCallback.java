package unnamed;

import android.graphics.RectF;
import android.widget.Toast;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

/**
 * Callbacks handed on by the book list and bookshelf screens, chosen by kind:
 * 0: the shelf chosen for the books being added (AddingBookListActivity; second is its button);
 * 3: the old and new values of a bookshelf change, sent with its sync event;
 * 7: the link that the comic pager's touch pressed: its page (first, the page status it lies on) and bounds;
 * 6: the book sync that an import started is over: the imported file (second) is opened;
 * 9: the bookshelf column dialog (PageSeekBarControl) of the activity (first) with its adapter (second);
 * 16: the store has signed in again: the url (second) is loaded;
 * 21: after a page share the page's location (second) is stored (StatusFetchTask, first: the viewer's
 *     BookshelfSyncManager kind 11): a viewer that is still active is the book the application keeps, as
 *     PageUriConsumer does after it stores the location;
 * 26: the pull-to-refresh list's pending timer (value) and the list it belongs to (target).
 */
public final class MultiCallback implements ToastCallback, BookshelfRefreshCallback, ChoiceListener {
    public final Object first;
    public final Object second;
    public final byte kind;
    public final HashMap oldValues;
    public final HashMap newValues;
    public final int index;
    public final RectF bounds;
    public final boolean flag;
    public Object value;
    public Object target;

    public MultiCallback(byte kind) {
        this(null, null, kind);
    }

    public MultiCallback(byte kind, boolean flag) {
        this(kind, null, null, flag);
    }

    public MultiCallback(byte kind, Object first, RectF bounds, boolean flag) {
        this.first = first;
        this.second = null;
        this.kind = kind;
        this.oldValues = null;
        this.newValues = null;
        this.index = -1;
        this.bounds = bounds;
        this.flag = flag;
    }

    public MultiCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.index = -1;
        this.bounds = null;
        this.flag = false;
        if (kind == 3) {
            this.oldValues = new HashMap();
            this.newValues = new HashMap();
        } else {
            this.oldValues = null;
            this.newValues = null;
        }
    }

    @Override
    public final void onSelected(ShelfTarget target) {
        if (this.kind == 0) {
            ((AddingBookListActivity) this.first).applyBookshelfAction(target);
        }
    }

    @Override
    public final void onToast(Toast toast) {
        if (this.kind == 21) {
            jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity activity =
                    (jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity) ((BookshelfSyncManager) this.first).secondary;
            if (activity.isActive()) {
                ((jp.galnorex.kreader.android.epub.support.ApplicationStatus) activity.getApplication()).accountKey = activity.bookId2;
            }
            return;
        }
        if (this.kind == 6) {
            BookListActivity activity = (BookListActivity) this.first;
            if (toast != null) {
                activity.toast = toast;
            }
            activity.openBook((String) this.second, true);
        }
    }

    @Override
    public final void saveLoginState() {
        if (this.kind == 16) {
            InnerStoreActivity activity = (InnerStoreActivity) this.first;
            String url = (String) this.second;
            if (url != null) {
                activity.webView.loadUrl(url, activity.getRequestHeaders());
            }
        }
    }
}
