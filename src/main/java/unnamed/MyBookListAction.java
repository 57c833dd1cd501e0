/*
 * Handles the callbacks for one book entry on the book list screen, choosing a branch by the mode
 * byte fixed at construction. refresh logs an event and starts a bookshelf sync manager kept on
 * the activity. onLoaded opens either the entry's detail or the book itself. onResult checks the
 * result map's values against BookSource5 constants, then refreshes the list or, in the default
 * mode, goes to the login screen.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class MyBookListAction implements ContentCallback, LoadCallback {
    public final MyBookListActivity activity;
    public final BookItem entry;
    public final byte mode;

    public MyBookListAction(MyBookListActivity activity, BookItem entry,
                                    byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void refresh() {
        DialogUtil.trackEvent(activity, activity.getText(2131886987),
                MyBookListAction.class.getName(), activity.getText(2131887043));
        MyBookListActivity _activity = activity;
        BookshelfSyncManager mgr = new BookshelfSyncManager((byte) 9, _activity, entry, false);
        // The new manager replaces whatever the activity held in syncManager, and dispatch is then
        // called through that field.
        _activity.syncManager = mgr;
        _activity.syncManager.dispatchAction();
    }

    @Override
    public void onLoaded(HashMap map) {
        // Modes 1 and 2 take the same path; any other value, including 0, opens the book itself.
        if (this.mode == 1) {
            String bookId = entry.getBookId();
            activity.openDetail(bookId);
        } else if (this.mode == 2) {
            String bookId = entry.getBookId();
            activity.openDetail(bookId);
        } else {
            activity.openBook(entry);
        }
    }

    @Override
    public void onResult(HashMap map) {
        BookSource5 result = BookSource5.DEFAULT;
        if (this.mode == 1) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                // The first value that is not DEFAULT ends the scan: the list is refreshed and the
                // loading view hidden. If every value is DEFAULT, or the map is empty, only the
                // refresh below runs and the loading view stays as it is.
                if (result != value) {
                    activity.refreshList();
                    DeviceUtil.setProgressVisible(activity.loadingView, false);
                    return;
                }
            }

            activity.refreshList();

        } else if (this.mode == 2) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                if (result != value) {
                    break;
                }
            }

            activity.refreshList();

        } else {
            BookSource5 otherResult = BookSource5.OTHER;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                // One OTHER value is enough to open the login screen, and then the list is not
                // refreshed. For example, values DEFAULT and OTHER lead to login.
                if (otherResult == value) {
                    AppDataResetter.openLoginScreen(activity);
                    return;
                }
            }

            activity.refreshList();
        }

    }
}
