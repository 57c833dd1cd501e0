/*
 * Callback for the book list activity that reacts to load results, toasts, flag changes and search
 * events. The mode byte decides what a finished load does, and loader supplies the book id those
 * steps use. Every path ends in a call back into the activity.
 */
package unnamed;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class MyBookListCallback implements LoadCallback, ViewStateListener, ToastCallback {
    public byte mode;
    public final MyBookListActivity activity;
    public BookItem loader;

    /**
     * The parameter named BookItem shadows its type name and is stored as loader.
     */
    public MyBookListCallback(MyBookListActivity activity, BookItem BookItem, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.loader = BookItem;
    }

    @Override
    public void onResult(HashMap map) {
        MyBookListActivity activity = this.activity;
        // Both branches act the same. All COMPLETED, including an empty map, refreshes the list.
        // Otherwise any UNAUTHORIZED opens login, e.g. {a: COMPLETED, b: UNAUTHORIZED}. Any other
        // mix still refreshes.
        switch (mode) {
            case 0:
                if (allValuesAre(map, BookSource5.COMPLETED)) {
                    activity.refreshList();
                    return;
                }
                if (anyValueIs(map, BookSource5.UNAUTHORIZED)) {
                    AppDataResetter.openLoginScreen(activity);
                    return;
                }
                activity.refreshList();
                return;
            default:
                if (allValuesAre(map, BookSource5.COMPLETED)) {
                    activity.refreshList();
                    return;
                }
                if (anyValueIs(map, BookSource5.UNAUTHORIZED)) {
                    AppDataResetter.openLoginScreen(activity);
                    return;
                }
                activity.refreshList();
                return;
        }
    }

    // True when every value equals the given status, also for an empty map
    private boolean allValuesAre(HashMap map, BookSource5 b) {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (b != ((Map.Entry) iterator.next()).getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for an empty map; values are compared by reference, as with enum constants.
     */
    private boolean anyValueIs(HashMap map, BookSource5 b) {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (b == ((Map.Entry) iterator.next()).getValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoaded(HashMap map) {
        // Mode 0 shows a load error for the loader's book. Other modes clear the selection, reload
        // the list, then refresh that one book.
        switch (mode) {
            case 0:
                String id = loader.getBookId();
                activity.showLoadError(id);
                return;
            default:
                activity.resetSelection();
                activity.refreshList();
                activity.refreshBook(loader.getBookId(), false, true);
                return;
        }
    }

    /**
     * Leaves mode at 0 and loader null.
     */
    public MyBookListCallback(MyBookListActivity myBookListActivity) {
        this.activity = myBookListActivity;
    }

    @Override
    public final void onToast(Toast toast) {
        MyBookListActivity myBookListActivity = this.activity;
        // A null toast keeps whatever toast is already pending.
        if (toast != null) {
            myBookListActivity.pendingToast = toast;
        }
        // Starts a sync load only when the settings store has sync enabled; the TaskHandler wraps
        // this callback to receive the result.
        if (((ApplicationStatus) myBookListActivity.getApplicationContext()).getSettingsStore().syncEnabled) {
            BookLoader2.load(myBookListActivity, myBookListActivity.bookLoader, AppSettings.getLocalPrefs(myBookListActivity), new TaskHandler(this, (byte) 17));
        }
    }

    @Override
    public final void setFlags(boolean z, boolean z2) {
        // Only the first flag triggers work: tag chips are rebuilt in the bottom layout, then its
        // padding is updated.
        if (z) {
            MyBookListActivity myBookListActivity = this.activity;
            myBookListActivity.populateTagChips(myBookListActivity.bottomLayout);
            myBookListActivity.updateBottomPadding2();
        }
    }

    @Override
    public final void onEvent(BookEvent bookEvent) {
        this.activity.applySearchState(bookEvent);
    }
}
