package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.ContentSyncTask;
import unnamed.LoadState;
import unnamed.BookAsyncTask;
import unnamed.BookRepository2;
import unnamed.ReaderHost;
import unnamed.BookListActionRunnable;
import unnamed.SyncResultListener;
import unnamed.PrefKeys;
import unnamed.DialogUtil;
import unnamed.BaseReaderActivity;
import unnamed.LoadState2;
import unnamed.ShelfActionHandler;
import unnamed.HistoryItem;
import unnamed.LoginTask;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BookListAdapter6;
import unnamed.AsyncJob;
import unnamed.CopyTask;
import unnamed.PageDao;
import unnamed.BookListActivityListener;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks
{
    public static LoadState2 savedState;
    public static boolean firstLaunch;
    public static boolean debugEnabled;
    public static final Integer[] sectionIds;
    public static boolean needsReload;
    public LoginTask loginTask;
    public int cumulativeOffset;
    public int lastScrollPosition;
    public View headerView;
    public LoadState loadState;
    public BookRepository2 repository;
    public SparseArray viewCache;
    public BookListAdapter6 bookAdapter;
    public boolean atTop;
    public ImageView coverImage;
    public LinkedHashMap bookMap;
    public RotateAnimation refreshAnimation;
    public RotateAnimation rotateDown;
    public TextView countText;
    public ProgressBar progressBar;
    public ImageView bottomArrow;
    public TextView statusText;
    public ProgressBar bottomProgress;
    public ArrayList mGroupMaps;
    public ArrayList mChildMaps;
    public SQLiteDatabase database;
    public ExpandableListView expandableList;
    public boolean isEditing;
    public boolean autoOpenBook;
    public final ArrayList buttonList;
    public boolean columnLayoutEnabled;
    public boolean autoLoadEnabled;
    public boolean hasSelection;
    public boolean headerShown;
    public boolean allBooksSelectable;
    public boolean mReady;
    public int viewMode;
    
    /**
     * Each call swaps in a fresh row-top cache and keeps the previous one locally, so the two can
     * be compared to work out how far the list moved since the last call. The cache is reset even
     * when the list is empty.
     */
    public final void handleListScroll(ListView listView, int firstVisible, int visibleCount, int totalCount) {
        final SparseArray viewCache = this.viewCache;
        this.viewCache = new SparseArray();
        if (totalCount == 0) {
            return;
        }
        final int lastIndex = totalCount - 1;
        // The list only counts as "at top" when it shows its first row, nothing is loading, and
        // every row fits on screen. In that case the follow-up action is posted to the handler
        // instead of being run inside the scroll callback.
        if (firstVisible == 0 && this.loadState == LoadState.RESET && totalCount == firstVisible + visibleCount && (listView.getChildAt(0).getTop() == 0 || listView.getChildAt(lastIndex).getHeight() > 0)) {
            this.atTop = true;
            new Handler().post(new BookListActionRunnable(this, (byte) 0));
        }
        else {
            this.atTop = false;
        }
        if (this.headerShown) {
            this.coverImage.setVisibility(4);
            this.progressBar.setVisibility(8);
            this.countText.setVisibility(4);
            this.bottomArrow.setVisibility(4);
            this.bottomProgress.setVisibility(8);
            this.statusText.setVisibility(4);
            // remember the top of every visible row to measure the scroll distance next time
            for (int i = 0; i < visibleCount; ++i) {
                final View child = listView.getChildAt(i);
                if (child != null) {
                    this.viewCache.put(firstVisible + i, listView.getChildAt(i).getTop());
                }
            }
            // For each row position seen in both passes, the change in its top edge is added to
            // cumulativeOffset. For example, a row that was at 120 and is now at 80 adds -40. Rows
            // that scrolled in or out of view add nothing, so a jump larger than one screen is not
            // counted in full.
            if (viewCache != null) {
                for (int j = 0; j < viewCache.size(); ++j) {
                    final int key = viewCache.keyAt(j);
                    final int intValue = (int)viewCache.get(key);
                    final Object value = this.viewCache.get(key);
                    if (value != null) {
                        this.cumulativeOffset += (int)value - intValue;
                    }
                }
            }
            // Delta is the scroll movement since the previous call. The header offset is then
            // clamped between fully shown (0) and fully hidden (minus the header height). For
            // example, with headerTop -10, delta -30 and height 100, the offset is min(20, 0) = 0.
            int delta = this.lastScrollPosition - this.cumulativeOffset;
            final int headerTop = this.headerView.getTop();
            int offset;
            if (delta <= 0) {
                offset = Math.min(headerTop - delta, 0);
            }
            else {
                offset = Math.max(headerTop - delta, -this.headerView.getHeight());
            }
            // lastScrollPosition is always updated, but the bars are not moved while the list is
            // at the top. Skipping that update would make the next delta include the movement made
            // at the top.
            if (this.atTop) {
                this.lastScrollPosition = this.cumulativeOffset;
                return;
            }
            this.showEditBar(offset);
            this.showSearchBar(offset);
            this.lastScrollPosition = this.cumulativeOffset;
            return;
        }
        if (firstVisible == 0) {
            new Handler().post(new BookListActionRunnable(this, (byte) 1));
        }
    }
    
    public final boolean isHeaderHidden() {
        return this.findViewById(2131296716).getVisibility() == 8;
    }
    
    public boolean addBook(final BookItem bookItem) {
        // Books are keyed by "bookId,subId". A duplicate key replaces the stored item yet returns
        // false, so the buttons are not touched again.
        if (this.bookMap.put(bookItem.getBookId() + "," + bookItem.getSubId(), bookItem) != null) {
            return false;
        }
        // The buttons are switched on only when the first entry arrives, since before that they
        // had nothing to act on.
        if (this.bookMap.size() == 1) {
            this.setButtonsEnabled(true);
        }
        // This loop only works out whether any stored item is a real book rather than a
        // HistoryItem or null. That flag controls whether the view is enabled.
        final Iterator<BookItem> iterator = this.bookMap.values().iterator();
        int n = 0;
        while (true) {
            while (iterator.hasNext()) {
                final BookItem bookItem2 = iterator.next();
                if (null == bookItem2 || bookItem2 instanceof HistoryItem) {
                    continue;
                }
                if (n == 0) {
                    n = 1;
                }
            }
            this.findViewById(2131296465).setEnabled(n != 0);
            return true;
        }
    }
    
    /**
     * The event is logged before any branch is taken. The dialog is shown only for unlocked books
     * that have a builder. Otherwise the book is opened directly, unless it is still downloading,
     * in which case nothing happens.
     */
    public final void showBookOptions(final BookItem bookItem) {
        DialogUtil.logEvent(this, this.getText(2131886988), this.getClass().getName(), this.getText(2131886959));
        final AlertDialog.Builder builder = StringDecoder.createBookDialog(bookItem, this);
        if (builder != null && !bookItem.isLocked()) {
            builder.show();
            return;
        }
        if (!bookItem.isDownloading()) {
            this.openBook(bookItem);
        }
    }
    
    public final void restoreSelectedBooks(final Intent intent) {
        if (!this.hasSelection) {
            return;
        }
        final BookItem[] books = this.repository.getBooks();
        // pick the encoded extra key depending on the runtime check
        final int equals = ClientStreamTracer$1.equals();
        final String key;
        if (equals * 5 % equals != 0) {
            key = ClientStreamTracer$1.equals("2155b8<beg;>168060`=l?>:6n>7&+p$&v,. x*", 116);
        }
        else {
            key = "emtjiiflKedgX{ft]{``\\r";
        }
        // The extra is read without a null check, so this method assumes the intent always carries
        // the string array whenever hasSelection is set.
        final String[] stringArrayExtra = intent.getStringArrayExtra(ClientStreamTracer$1.equals(key, 3233));
        final ArrayList list = new ArrayList();
        final int length = stringArrayExtra.length;
        for (int n = 0; n < length; ++n) {
            final String s = stringArrayExtra[n];
            // Each id in the extra is matched against the repository's books in order. The first
            // matching book wins, and ids with no match are dropped.
            for (final BookItem bookItem : books) {
                if (s.equals(bookItem.getBookId())) {
                    list.add(bookItem);
                    break;
                }
            }
        }
        // hasSelection is cleared on both paths, so a given intent's selection is used at most
        // once.
        if (list.size() <= 0) {
            new AlertDialog.Builder(this).setMessage(2131886642).setPositiveButton(2131887352, null).show();
            this.hasSelection = false;
            return;
        }
        this.bookAdapter.forwardBooks(list);
        this.refreshList();
        final ShelfActionHandler handler = new ShelfActionHandler(this, (byte) 26);
        final BookListAdapter6 adapter = this.bookAdapter;
        // The copy job starts only after the adapter has been given the list and refreshed. The
        // button is disabled so the action cannot be started again while the job runs.
        new AsyncJob(this, new CopyTask(handler, this, adapter, (byte) 28), (byte) 9).execute(new Void[0]);
        this.findViewById(2131296701).setEnabled(false);
        this.hasSelection = false;
    }
    
    public final void expandAllGroups() {
        if (this.bookAdapter != null) {
            for (int i = 0; i < this.bookAdapter.groups.size(); ++i) {
                this.setGroupExpanded(i, true);
            }
            // The selection is set to 0 after all groups have been expanded, so the view starts
            // from the first row.
            this.expandableList.setSelection(0);
        }
    }
    
    public void startSync() {
        if (!this.shouldShowActions()) {
            return;
        }
        final int equals = ClientStreamTracer$1.equals();
        final String s;
        if ((equals << 1) % equals != 0) {
            s = ClientStreamTracer$1.equals("653an73o`ch:dmd=1gf91=b62l8;m7l=u#(+,'%", 112);
        }
        else {
            s = "}|#+()$dssgzseo-}{qcf";
        }
        ClientStreamTracer$1.equals(s, -2);
        // isEditing is set and the loading dialog is shown before either task starts, because both
        // tasks finish through listeners on this activity.
        this.isEditing = true;
        this.showLoadingDialog();
        // A user who is not logged in gets the plain BookAsyncTask. A logged-in user syncs with
        // the stored user id and account token from the database.
        if (!PrefKeys.isLoggedIn(this.getApplicationContext())) {
            new BookAsyncTask(this, new SyncResultListener(this)).execute(new Void[0]);
        }
        else {
            final PageDao pageDao = new PageDao(this.database);
            final String userId = pageDao.getUserId();
            final String token = pageDao.getAccount().token;
            new ContentSyncTask(this, userId, token, this.database, new BookListActivityListener(this)).execute(new Void[0]);
        }
    }
    
    /**
     * Groups whose map contains the decoded key are left exactly as they are. An empty group is
     * always collapsed, whatever value expand has.
     */
    public final void setGroupExpanded(final int groupPosition, final boolean expand) {
        final Map map = (Map) this.mGroupMaps.get(groupPosition);
        final int equals = ClientStreamTracer$1.equals();
        final String key;
        if ((equals << 2) % equals == 0) {
            key = BA.ta;
        }
        else {
            key = ClientStreamTracer$1.equals(">'#< $;$$*7(*/", 15);
        }
        if (!map.containsKey(ClientStreamTracer$1.equals(key, 77))) {
            if (((List) this.mChildMaps.get(groupPosition)).isEmpty()) {
                this.expandableList.collapseGroup(groupPosition);
            }
            else if (expand) {
                this.expandableList.expandGroup(groupPosition);
            }
            else {
                this.expandableList.collapseGroup(groupPosition);
            }
        }
    }
    
    public final AlertDialog.Builder createConfirmDialog() {
        return new AlertDialog.Builder(this).setTitle(2131886390).setMessage(2131886386).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new ReaderHost(this, (byte) 6));
    }
    
    public final void setLoadState(final LoadState loadState) {
        this.loadState = loadState;
        // The cases follow LoadState's declaration order, so reordering that enum would change
        // which UI each state gets. States 3 and 4 share the spinner layout.
        switch (loadState.ordinal()) {
            case 0: {
                this.countText.setText(2131888075);
                this.coverImage.clearAnimation();
                this.statusText.setText(2131888075);
                this.bottomArrow.clearAnimation();
                break;
            }
            case 1: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.countText.setText(2131888075);
                // The rotate-down animation runs only when the refresh animation is the current
                // one, so an arrow that is already idle is not animated again.
                if (this.refreshAnimation == this.coverImage.getAnimation()) {
                    this.coverImage.startAnimation(this.rotateDown);
                }
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888075);
                if (this.refreshAnimation == this.bottomArrow.getAnimation()) {
                    this.bottomArrow.startAnimation(this.rotateDown);
                }
                break;
            }
            case 2: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.countText.setText(2131888077);
                this.coverImage.startAnimation(this.refreshAnimation);
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888077);
                this.bottomArrow.startAnimation(this.refreshAnimation);
                break;
            }
            case 3:
            case 4: {
                this.coverImage.setVisibility(4);
                this.progressBar.setVisibility(0);
                this.countText.setVisibility(0);
                this.countText.setText(2131888076);
                this.coverImage.clearAnimation();
                this.bottomArrow.setVisibility(4);
                this.bottomProgress.setVisibility(0);
                this.statusText.setVisibility(0);
                this.statusText.setText(2131888076);
                this.bottomArrow.clearAnimation();
                break;
            }
            // This state changes visibility only and leaves the labels and animations as they
            // were.
            case 5: {
                this.coverImage.setVisibility(0);
                this.progressBar.setVisibility(8);
                this.countText.setVisibility(0);
                this.bottomArrow.setVisibility(0);
                this.bottomProgress.setVisibility(8);
                this.statusText.setVisibility(0);
                break;
            }
            default: {
                break;
            }
        }
    }
}
