package jp.galnorex.kreader.android.epub.books;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import io.grpc.ClientStreamTracer$1;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.AsyncJob;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListAdapter6;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.LoginTask;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.TaggedDispatcher;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static boolean firstLaunch;
    public static boolean autoLoadEnabled;
    public LoginTask dataManager;
    public int pageIndex;
    public View emptyView;
    public BookListAdapter6 bookAdapter;
    public RotateAnimation refreshAnimation;
    public ProgressBar progressBar;
    public BookItem[] downloadedBooks = new BookItem[0];
    public BookItem[] cachedBooks = new BookItem[0];
    public BookItem[] rearrangedBooks = new BookItem[0];
    public final StoreCommandReceiver broadcastReceiver;
    public boolean isOffline;
    public boolean isRefreshing3;

    public final void updateBookInLists(BookItem book) {
        if (book == null) {
            return;
        }
        BookItem[] downloaded = this.downloadedBooks;
        if (downloaded == null) {
            return;
        }
        // Arrays are compared by reference: the list that is not the current one gets the update
        if (!downloaded.equals(this.rearrangedBooks)) {
            if (this.rearrangedBooks == null) {
                return;
            }
            for (int i = 0; i < this.rearrangedBooks.length; i++) {
                BookItem item = this.rearrangedBooks[i];
                // Every matching id is updated, not just the first, so duplicate entries in one
                // list all get the state.
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.rearrangedBooks;
                    BookItem target = books[i];
                    // The state is copied into the existing element rather than replacing it, so
                    // any other holder of that element sees the update; the store back leaves the
                    // same reference in place.
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        } else {
            if (this.cachedBooks == null) {
                return;
            }
            for (int i = 0; i < this.cachedBooks.length; i++) {
                BookItem item = this.cachedBooks[i];
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.cachedBooks;
                    BookItem target = books[i];
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        }
        // A book with a count above one is copied into the rearranged list as well when the
        // downloaded array is that same list, so both views stay in step.
        if (book.getCount() > 1 && this.downloadedBooks.equals(this.rearrangedBooks)) {
            if (this.rearrangedBooks == null) {
                return;
            }
            for (int i = 0; i < this.rearrangedBooks.length; i++) {
                BookItem item = this.rearrangedBooks[i];
                if (item != null && item.getBookId().equals(book.getBookId())) {
                    BookItem[] books = this.rearrangedBooks;
                    BookItem target = books[i];
                    copyBookState(book, target);
                    books[i] = target;
                }
            }
        }
        // Single-count books stop here; only multi-count books also reach the cached list below.
        if (book.getCount() <= 1) {
            return;
        }
        // Reference comparison again: the cached list is touched here only when it is the very
        // array held in downloadedBooks.
        if (!this.downloadedBooks.equals(this.cachedBooks)) {
            return;
        }
        if (this.cachedBooks == null) {
            return;
        }
        for (int i = 0; i < this.cachedBooks.length; i++) {
            BookItem item = this.cachedBooks[i];
            if (item != null && item.getBookId().equals(book.getBookId())) {
                BookItem[] books = this.cachedBooks;
                BookItem target = books[i];
                copyBookState(book, target);
                books[i] = target;
            }
        }
    }

    public final void runBookTask(BookItem book) {
        // The job is started once per call; calling this twice for the same book runs two separate
        // jobs.
        new AsyncJob(this, new TaggedDispatcher(this, book, (byte) 8), (byte) 9).execute(new Void[0]);
    }

    public final void restoreExpandedGroups() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        int seed = StringDecoder.seedValue();
        String prefKey;
        if ((seed << 1) % seed != 0) {
            prefKey = ClientStreamTracer$1.equals("`cal34`ltbc9nske55.=c06%k;>:ikkq&q#!", 113);
        } else {
            prefKey = "f|ugillnL~b{\u007f";
        }
        // A missing or empty saved value means no preference was stored, and every group is
        // expanded by default.
        String string = sharedPreferences.getString(StringDecoder.decode(3, prefKey), null);
        if (KanaTextUtils.isNullOrEmpty(string)) {
            expandAllGroups();
            return;
        }
        int seed1 = StringDecoder.seedValue();
        String collapsedMarker;
        if ((seed1 << 2) % seed1 != 0) {
            collapsedMarker = StringDecoder.decode(63, "y$ ryp psr+r*)wv|`5hda`nmmal9f9:k${ \"&$");
        } else {
            collapsedMarker = "4+";
        }
        // The decoded marker value means the user left all groups collapsed.
        if (string.equals(StringDecoder.decode(57, collapsedMarker))) {
            collapseAllGroups();
            return;
        }
        // A single character is parsed as one position; anything longer is taken as a list, for
        // example "0,2" expands groups 0 and 2.
        if (string.length() != 1) {
            // Comma-separated list of expanded group positions
            String[] parts = string.split(",");
            for (int i = 0; i < parts.length; i++) {
                try {
                    int position = Integer.valueOf(parts[i]);
                    // Positions at or beyond the current group count are skipped, because the
                    // saved list may refer to groups that no longer exist.
                    if (position < bookAdapter.groups.size()) {
                        setGroupExpanded(position, true);
                    }
                } catch (NumberFormatException e) {
                    // One unparsable entry abandons the list and expands everything, though groups
                    // already expanded by earlier entries stay expanded.
                    expandAllGroups();
                    return;
                }
            }
            return;
        }
        try {
            int position = Integer.valueOf(string);
            if (position < bookAdapter.groups.size()) {
                setGroupExpanded(position, true);
            }
        } catch (NumberFormatException e) {
            expandAllGroups();
        }
    }

    public final void collapseAllGroups() {
        // Nothing is collapsed before the adapter exists, since the group count is read from it.
        if (this.bookAdapter == null) {
            return;
        }
        for (int i = 0; i < this.bookAdapter.groups.size(); i++) {
            setGroupExpanded(i, false);
        }
    }

    @Override
    public final void onDestroy2() {
        openDetail(null);
    }
}
