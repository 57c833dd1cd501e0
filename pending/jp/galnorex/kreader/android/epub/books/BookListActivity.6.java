package jp.galnorex.kreader.android.epub.books;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.BookListActivityListener;
import unnamed.ApiTarget;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.AppDataResetter;
import unnamed.ExtraKey;
import unnamed.EventParams;
import unnamed.BookRepository2;
import unnamed.ActivityTask;
import unnamed.EventCategory;
import unnamed.BookRecord;
import unnamed.BookListLoadTask;
import unnamed.ParcelWriter;
import unnamed.DatabaseInitTask;
import unnamed.BaseReaderActivity;
import unnamed.EventSender;
import unnamed.Callback9;
import unnamed.BookListAdapter4;
import unnamed.TaskManager;
import unnamed.StartupTask;
import unnamed.HistoryItem;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BookListAdapter6;
import unnamed.ItemStatus;
import unnamed.RequestBuilder;

/**
 * 書籍一覧表示画面
 */
@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback,
        LifecycleCallbacks {

    public BookRecord[] bookEntries = new BookRecord[0];
    public final ArrayList buttonList;

    public int[] selectedPositions;
    public View footerView;
    public boolean hasSelection;
    public boolean isSelectionMode;
    public boolean isRefreshing3;

    public SparseArray viewCache;

    public static boolean autoLoadEnabled;
    public boolean columnLayoutEnabled;
    public View headerView;
    public RotateAnimation refreshAnimation;
    public LinkedHashMap bookMap;
    public BookListAdapter4 listAdapter;
    public BookListAdapter6 bookAdapter;
    public BookRepository2 bookStore;
    public ExpandableListView expandableList;
    public Uri coverUri;
    public int lastPosition;
    public ProgressBar progressBar;
    public PullToRefreshExpandableListView pullToRefreshList;

    public final void applyToBooks(Callback9 callback, boolean refresh) {
        final ArrayList books = new ArrayList();
        Iterator it = bookMap.values().iterator();
        boolean changed = false;

        while (it.hasNext()) {
            BookItem book = (BookItem) it.next();
            if (book.isDownloaded()) {
                bookStore.remove(this.getApplicationContext(), book.getId());
            } else if (book.isSample()) {
                bookStore.attach(book, this);
                String id = book.getId();
                ItemStatus status = ItemStatus.INSTANCE;
                if (TaskManager.isDeferred(id)) {
                    TaskManager.removeDeferred(book.getId());
                }
            } else if (book.isFavorite()) {
                books.add(book);
            } else if (refresh) {
                // On refresh only books whose status and connection state call for it are collected
                boolean skip;
                // During a refresh a HistoryItem is collected only while offline; when the device
                // is connected it is skipped.
                if (book instanceof HistoryItem) {
                    skip = ParcelWriter.isConnected(this);
                } else {
                    int state = book.getStatus();
                    // Status 3 is always collected and statuses 4 and 5 never are. Otherwise a
                    // tablet with sync status 2 is skipped, an offline device collects the book,
                    // and a connected one skips it only when sync status is 1.
                    if (state == 3) {
                        skip = false;
                    } else if (state == 4 || state == 5) {
                        skip = true;
                    } else if (ParcelWriter.isTablet(this) && book.getSyncStatus() == 2) {
                        skip = true;
                    } else if (!ParcelWriter.isConnected(this)) {
                        skip = false;
                    } else {
                        skip = book.getSyncStatus() == 1;
                    }
                }
                if (!skip) {
                    books.add(book);
                    changed = true;
                }
                // The refresh branch continues early so that changed is set only when the book was
                // actually added, not for every book visited.
                continue;
            } else if (book instanceof HistoryItem) {
                // Outside a refresh, history items are neither collected nor counted as a change.
                continue;
            } else {
                books.add(book);
            }
            // Downloaded and sample books count as a change even though they are not added to the
            // list.
            changed = true;
        }

        bookAdapter.state.reset();
        new BookListLoadTask(bookAdapter.activity, false).execute(new Void[0]);
        callback.consumeFlag(changed);
        callback.inflateInto(this.getApplicationContext(), bookStore, books);
    }

    public final void reloadBooks(final ArrayList localBooks, final ArrayList catalogBooks, final boolean refresh) {
        ArrayList updatedIds;

        bookStore.collection.dispatch(localBooks, refresh);
        bookStore.refresh();
        // One bookshelf delete event is sent for each catalog entry, with the entry as the item
        // value.
        for (int size = catalogBooks.size(), n = 0; n < size; ++n) {
            String s = (String) catalogBooks.get(n);
            EventParams eventParams = new EventParams();
            ExtraKey key = ExtraKey.ITEM;
            eventParams.values.put(key, s);
            eventParams.extras.put(key, s);
            new EventSender(this, ApiTarget.BOOKSHELF, EventCategory.DELETE, null, eventParams).send(false);
        }
        updatedIds = new ArrayList();
        // The map can hold several volumes under one book id, so updatedIds makes the store update
        // each id only once, using the first entry met.
        for (Iterator iterator2 = bookMap.keySet().iterator(); iterator2.hasNext(); ) {
            String mapKey = (String) iterator2.next();
            BookItem item = (BookItem) bookMap.get(mapKey);
            if (updatedIds.contains(item.getId())) {
                continue;
            }
            // The copy found by id is preferred over the map's entry when one exists.
            BookItem found = findBookByName(item.getId());
            if (found != null) {
                item = found;
            }
            bookStore.update(item);
            updatedIds.add(item.getId());
        }
        bindEntries();
        new BookListLoadTask(this, true).execute(new Void[0]);
        stopLoading();
        // The adapter that is notified must match the current mode, or the visible list keeps
        // stale rows.
        if (!isAvailableMode()) {
            bookAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyDataSetChanged();
        }
        updateControls();
        final SharedPreferences preferences = getSharedPreferences(getPackageName(), 0);
        int check = ClientStreamTracer$1.equals();
        String key;
        if (check * 5 % check == 0) {
            key = "3+6/3!&$";
        } else {
            key = ClientStreamTracer$1.equals("hk \"(*ww#-+ {~&-x+\"{$sr}|q--zquzzwjidf0", 46);
        }
        countPagesOfItems(preferences.getInt(ClientStreamTracer$1.equals(key, 99), 0), preferences.getInt("y", 0));
    }

    @Override
    public final void onCollectionChanged(BookItem item) {
        // The stored copy falls back to the incoming item. The row view is refreshed from the
        // incoming item, while the store and the superclass receive the stored copy.
        BookItem stored = findBookByName(item.getId());
        if (stored == null) {
            stored = item;
        }
        bookStore.update(stored);
        updateBookView(item);
        if (!isAvailableMode()) {
            BaseExpandableListAdapter adapter = this.bookAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                this.expandableList.invalidateViews();
                this.pullToRefreshList.j();
            }
        } else {
            BaseAdapter adapter = this.listAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                ((ListView) ((PullToRefreshListView) this.findViewById(2131296293)).getRefreshableView()).invalidateViews();
                ((PullToRefreshListView) this.findViewById(2131296293)).j();
            }
        }
        super.onCollectionChanged(stored);
    }

    public void loadFromIntent() {
        // The static flag lets only the first load run the startup task. After that it is cleared,
        // so later loads restore the selection from the intent.
        if (!autoLoadEnabled) {
            restoreSelectedBooks(getIntent());
        } else {
            new StartupTask(new BookListActivityListener(this), this);
            autoLoadEnabled = false;
        }
    }

    public boolean removeBook(BookItem bookItem) {
        // Map keys are the book id and volume id joined by a comma. An absent key returns false
        // and leaves the view untouched.
        if (bookMap.remove(bookItem.getId() + "," + bookItem.getVolumeId()) == null) {
            return false;
        }
        if (bookMap.size() == 0) {
            stopLoading();
        }

        // The button is enabled only while at least one non-null entry that is not a HistoryItem
        // remains, so an empty map disables it.
        Iterator iterator = bookMap.values().iterator();
        boolean enable = false;
        while (iterator.hasNext()) {
            BookItem item = (BookItem) iterator.next();
            if (item == null) {
                continue;
            }
            if (item instanceof HistoryItem) {
                continue;
            }
            enable = true;
        }
        findViewById(2131296465).setEnabled(enable);
        return true;
    }

    public final void downloadBook(String bookId) {
        boolean networkFlag = ParcelWriter.isNetworkReady(this);
        // Without a ready network the login screen opens instead of starting the download task.
        if (networkFlag) {
            new DatabaseInitTask(this.bookStore, null, this, new RequestBuilder(this, bookId, (byte) 7),
                    false, true).execute(new Void[0]);
        } else {
            AppDataResetter.openLoginScreen(this);
        }
    }

    public final void relayoutButtons(final Configuration configuration) {
        // With fewer than two buttons there is nothing to lay out.
        if (this.buttonList.size() <= 1) {
            return;
        }
        // Converts the screen width from dp to pixels, rounding to nearest; for example 360 dp at
        // density 2.0 gives 360 * 2.0 + 0.5 = 720 px.
        final int width = (int) (configuration.screenWidthDp * this.getResources().getDisplayMetrics().density + 0.5F);
        if (this.columnLayoutEnabled) {
            final Iterator<Object> iterator = this.buttonList.iterator();
            while (iterator.hasNext()) {
                final Button button = (Button) iterator.next();
                final ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                // -2 is WRAP_CONTENT and visibility 4 is INVISIBLE, so buttons keep their natural
                // width but stay hidden while the layout is recomputed.
                layoutParams.width = -2;
                button.setLayoutParams(layoutParams);
                button.invalidate();
                button.setVisibility(4);
            }
            // A fresh array sized to the buttons is made only in column layout. Otherwise any
            // earlier array is reused, and a null or empty one ends the method.
            this.selectedPositions = new int[this.buttonList.size()];
        }
        if (this.selectedPositions == null || this.selectedPositions.length == 0) {
            return;
        }
        // The layout work runs on a new background thread with the pixel width computed above.
        new Thread(new ActivityTask(this, width, (byte) 0)).start();
    }

    @Override
    public final boolean isActive() {
        return ((ApplicationStatus) getApplicationContext()).getSettingsStore().pendingMessage;
    }
}
