/*
 * Shows a selectable book list tied to a book id taken from the launching intent, built on a
 * shared book-list base view. onCreate wires the views, picks the adapter from the saved view mode
 * and reads the saved sort; onStart then refreshes the view and loads books, from the network
 * through AsyncLoader2 when online and otherwise through DatabaseInitTask. setFilterType picks the
 * source array for a sort type, reapplies the filter and hands the redraw to the UI thread, while
 * updateViews chooses between the empty, no-match and list layouts. reloadList keeps the selection
 * counter and the confirm button in step with the selected items, and onPause writes the sort key
 * back unless the app is in read-only mode.
 */
package jp.galnorex.kreader.android.epub.books.additionalbook;

import unnamed.TaggedHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

import unnamed.ModeConst;
import unnamed.StringDecoder;
import unnamed.BookListAdapter;
import unnamed.BookItem;
import unnamed.ItemSpacingDecoration2;
import unnamed.FeatureFlags;
import unnamed.ShelfAction;
import unnamed.BookEvent;
import unnamed.AsyncLoader2;
import unnamed.RefreshListener2;
import unnamed.ActionClickListener8;
import unnamed.DisplayMode2;
import unnamed.ParcelWriter;
import unnamed.BookAuthor;
import unnamed.PrefKeys;
import unnamed.ActivityStepTask;
import unnamed.LayoutChangeListener;
import unnamed.DatabaseInitTask;
import unnamed.TypedValue2;
import unnamed.ActivityHelper;
import unnamed.Request;
import unnamed.HistoryItem;
import unnamed.MediaSessionHelper;
import unnamed.MultiTypeHandler;
import unnamed.DensityUtils;
import unnamed.BookSorter;
import unnamed.BaseBookListView;
import unnamed.KanaTextUtils;

public class AdditionalBookListActivity extends BaseBookListView {
    /**
     * Static, so every instance shares this list; onCreate empties it and refills it with the
     * seven sort ids each time an instance is created.
     */
    public static ArrayList sortTypeIds;
    public Button confirmButton;
    /**
     * Holds this same activity; loadBooks passes it as the context for the online check.
     */
    public AdditionalBookListActivity activity2;
    public TextView selectionCountView;
    /**
     * Starts empty in onCreate; isSupported is a plain membership test against it, so nothing
     * counts as supported until keys are added.
     */
    public LinkedHashSet excludedKeys;
    public CoordinatorLayout coordinatorLayout;
    public boolean isSearching = false;
    public boolean isSortPending = false;
    public SharedPreferences prefs;
    public boolean isReloadPending = false;

    /**
     * Returns the long extra, or 1 when the intent carries no value under the key; the result is
     * boxed into a Long.
     */
    public static Long getBookIdFromIntent(Intent intent) {
        String a = StringDecoder.decode(12, "");
        return intent.getLongExtra(a, 1L);
    }

    @Override
    public final void reloadList() {
        // With zero selected the confirm button is disabled and dimmed to 0.38 alpha; one
        // selection and several selections use different count strings, so 1 and 3 give two
        // differently worded texts.
        int size = this.selectedItems.size();
        if (size <= 0) {
            this.selectionCountView.setText(getString(2131887756));
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.38f);
        } else if (size == 1) {
            this.selectionCountView.setText(getString(2131887752, String.valueOf(size)));
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.0f);
        } else {
            this.selectionCountView.setText(getString(2131887753, String.valueOf(size)));
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.0f);
        }
    }

    // No connection for a refresh: the same notice as the other book lists give.
    public final void showNetworkError() {
        // Duration 0 is the short toast length.
        android.widget.Toast.makeText(this, 2131886821, 0).show();
    }

    public final void loadBooks() {
        // The network loader is used only when online and when the runtime class is exactly this
        // one, so a subclass always takes the database path below even when online.
        if (PrefKeys.isOnline(this.activity2)) {
            if (getClass().getName().equals(AdditionalBookListActivity.class.getName())) {
                new AsyncLoader2(this, ShelfAction.ADDITIONAL, this.filterState, new TaggedHolder(this, getBookIdFromIntent(getIntent()), (byte) 2)).execute(new Void[0]);
                return;
            }
        }
        // Fallback when offline, and for subclasses.
        new DatabaseInitTask(this.bookLoader, null, this, new ActivityHelper(this, (byte) 3), true, true).execute(new Void[0]);
    }

    /**
     * For each id from filterState2, finds the first and last positions of the leading run of
     * items whose kind matches the decoded string, and stores them with updateStatus. For example,
     * kinds K, K, X at positions 4, 5, 6 give first 4 and last 5. An empty shelf, or one whose
     * first item has another kind, leaves both at -1.
     */
    public final void restoreCheckedState(Long bookId) {
        Iterator it = this.filterState2.loadAllIds().iterator();
        while (it.hasNext()) {
            Long next = (Long) it.next();
            // The shelf is fetched for the bookId argument on every pass, so each stored id gets
            // positions taken from that same shelf.
            ArrayList items = this.bookLoader.getBooksInShelf(bookId);
            int i = -1;
            int i2 = -1;
            for (int i3 = 0; i3 < items.size(); i3++) {
                String kind = StringDecoder.decode(935, "");
                // Only the leading run of entries of this kind is taken into account.
                if (!kind.equals(((BookItem) items.get(i3)).getKind())) {
                    break;
                }
                if (i == -1) {
                    i = ((BookItem) items.get(i3)).getPosition();
                }
                i2 = ((BookItem) items.get(i3)).getPosition();
            }
            this.filterState2.updateStatus(next, i, i2);
        }
    }

    public final void refreshList() {
        // Unlike loadBooks, this loads with no online check and no sort type.
        new AsyncLoader2(this, new MediaSessionHelper(this, (byte) 3)).execute(new Void[0]);
    }

    public final void setFilterType(BookSorter bookSorter) {
        BookItem[] bookItemArr;
        // The title sort reads from the pinned array and every other sort from the hidden array;
        // the choice becomes the base array that filterBooks narrows.
        if (BookSorter.BY_TITLE == bookSorter) {
            bookItemArr = this.pinnedItems;
        } else {
            bookItemArr = this.hiddenItems;
        }
        this.allItems = bookItemArr;
        this.filteredItems = filterBooks();
        // With no search text and no keywords, an empty filter result falls back to the whole base
        // array: a null result and a non-empty result both end as null in the local variable, so
        // only a non-null empty array triggers the swap.
        if (!hasSearchText() && !hasKeywords()) {
            BookItem[] bookItemArr2 = this.filteredItems;
            if (bookItemArr2 == null) {
                bookItemArr2 = null;
            } else if (!(bookItemArr2.length == 0)) {
                bookItemArr2 = null;
            }
            if (bookItemArr2 != null) {
                this.filteredItems = this.allItems;
            }
        }
        // The view changes are posted to the UI thread, because this method can run off it.
        runOnUiThread(new ActivityStepTask(this, (byte) 4));
    }

    public final void updateViews() {
        // Visible count comes from the active filtered items, and total count from the unfiltered
        // base array.
        int visibleCount = getActiveItems().length;
        int itemCount = allItems.length;
        // No items at all: hide the list and the filter bar and show the content view with its
        // drawable.
        if (itemCount <= 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setCompoundDrawablesWithIntrinsicBounds(0, 2131231041, 0, 0);
            this.emptyView.setVisibility(View.GONE);
            setFilterVisibility(View.GONE);
            this.swipeRefresh.setEnabled(true);
            updateBottomPadding();
        } else if (visibleCount <= 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
            this.contentView.setCompoundDrawablesWithIntrinsicBounds(0, 2131231041, 0, 0);
            this.emptyView.setVisibility(View.VISIBLE);
            setFilterVisibility(View.VISIBLE);
            this.swipeRefresh.setEnabled(true);
            updateBottomPadding();
            firstFilterCell.searchLayout.setVisibility(View.GONE);
            secondFilterCell.searchLayout.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            setFilterVisibility(View.VISIBLE);
            this.swipeRefresh.setEnabled(true);
            firstFilterCell.searchLayout.setVisibility(View.VISIBLE);
            secondFilterCell.searchLayout.setVisibility(View.VISIBLE);
        }
        populateTagChips(bottomLayout);
        updateBottomPadding2();
        // Both filter cells show the same two figures: the hidden-array count and the number
        // visible after filtering.
        firstFilterCell.typeLabel.setText(String.valueOf(hiddenItems.length));
        firstFilterCell.countLabel.setText(String.valueOf(visibleCount));
        secondFilterCell.typeLabel.setText(String.valueOf(hiddenItems.length));
        secondFilterCell.countLabel.setText(String.valueOf(visibleCount));
        // A count of exactly 1 takes the singular label and any other count, 0 included, takes the
        // plural one.
        if (hiddenItems.length == 1) {
            firstFilterCell.statusLabel.setText(2131887766);
            secondFilterCell.statusLabel.setText(2131887766);
        } else {
            firstFilterCell.statusLabel.setText(2131887769);
            secondFilterCell.statusLabel.setText(2131887769);
        }
        if (visibleCount == 1) {
            firstFilterCell.dateLabel.setText(2131887766);
            secondFilterCell.dateLabel.setText(2131887766);
        } else {
            firstFilterCell.dateLabel.setText(2131887769);
            secondFilterCell.dateLabel.setText(2131887769);
        }
    }

    @Override
    public final boolean isSupported(String bookSeriesStr) {
        return this.excludedKeys.contains(bookSeriesStr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            // Action 0 is a touch-down. When it lands outside the focused view and that view is
            // focusable in touch mode, focus is dropped and the keyboard is hidden.
            if (motionEvent.getAction() == 0) {
                View currentFocus = getCurrentFocus();
                if (!DensityUtils.isPointInsideView(currentFocus, motionEvent.getRawX(), motionEvent.getRawY()) && (currentFocus != null && currentFocus.isFocusableInTouchMode())) {
                    currentFocus.setFocusable(false);
                    currentFocus.setFocusableInTouchMode(false);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(ClientStreamTracer$1.equals("", 3465));
                    // The hide call is made twice, with flag 1 (implicit-only) and flag 2
                    // (not-always).
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 1);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    // Leaving the search field re-runs the filter and re-sorts with the current
                    // sort type.
                    this.filteredItems = filterBooks();
                    applySort(filterState);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void finish() {
        super.finish();
        // Sets the exit animation pair for the return; onCreate sets a matching pair for the
        // entry.
        overridePendingTransition(2130772044, 2130772016);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputed on each configuration change, such as rotation, before the span count and
        // adapter mode are reapplied.
        this.compactMode = isTabletLandscape();
        // 0 is VISIBLE. The step task is delayed by 100 ms so it runs after the new layout pass.
        if (this.contentView.getVisibility() == 0) {
            this.fastScrollBar.postDelayed(new ActivityStepTask(this, (byte) 0), 100);
        }
        // The third column metric gives the grid span count after the change.
        this.stickyLayoutManager.setSpanCount(this.columnMetrics[2]);
        adapter.refreshForMode(this.viewMode);
        refreshView();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492900);
        overridePendingTransition(2130772013, 2130772044);
        this.activity2 = this;
        this.excludedKeys = new LinkedHashSet();
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(2131298217);
        this.swipeRefresh.setOnRefreshListener(new RefreshListener2(this));
        this.container = (ViewGroup) findViewById(2131297942);
        this.appBarLayout = (AppBarLayout) findViewById(2131296664);
        this.appBarLayout.addOnOffsetChangedListener(new TypedValue2(this, (byte) 0));
        this.recyclerView = (RecyclerView) findViewById(2131297878);
        this.fastScrollBar = (FastScrollBar) findViewById(2131297277);
        this.fastScrollBar.recyclerView = this.recyclerView;
        this.stickyLayoutManager.parentView = this.container;
        // The view mode is read from the package-named preferences and defaults to GRID. LIST,
        // DETAIL and GRID map to adapter types 1, 0 and 2; any other stored string falls to
        // COMPACT with type 3.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        String equals = "";
        String string = sharedPreferences.getString(ClientStreamTracer$1.equals(equals, 50), ModeConst.GRID.toString());
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (!string.equals(ModeConst.LIST.toString())) {
            if (!string.equals(ModeConst.DETAIL.toString())) {
                if (string.equals(ModeConst.GRID.toString())) {
                    this.viewMode = ModeConst.GRID;
                    this.adapter = new BookListAdapter(this, copyOnWriteArrayList, (byte) 2);
                    computeColumnLayout();
                } else {
                    this.viewMode = ModeConst.COMPACT;
                    this.adapter = new BookListAdapter(this, copyOnWriteArrayList, (byte) 3);
                    computeColumnLayout();
                }
            } else {
                this.viewMode = ModeConst.DETAIL;
                this.adapter = new BookListAdapter(this, copyOnWriteArrayList, (byte) 0);
                computeColumnLayout();
            }
        } else {
            this.viewMode = ModeConst.LIST;
            this.adapter = new BookListAdapter(this, copyOnWriteArrayList, (byte) 1);
            computeColumnLayout();
        }
        // Span sizes can only be set once the branch above has created the adapter and computed
        // the column layout.
        this.adapter.configureSpanSize(this.stickyLayoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(15);
        this.recyclerView.setLayoutManager(this.stickyLayoutManager);
        this.filterMode = DisplayMode2.DEFAULT;
        // The adapter shares the activity's display mode, which starts at DEFAULT.
        this.adapter.mode = this.filterMode;
        this.recyclerView.addItemDecoration(new ItemSpacingDecoration2(this, copyOnWriteArrayList));
        this.recyclerView.setAdapter(this.adapter);
        // The data source receives scroll events from the list.
        this.recyclerView.addOnScrollListener(this.dataSource);

        this.selectionCountView = (TextView) findViewById(2131298463);
        ImageView imageView = (ImageView) findViewById(2131297469);
        ImageView imageView2 = (ImageView) findViewById(2131297477);
        ImageView imageView3 = (ImageView) findViewById(2131297460);
        this.selectionCountView.setText(2131887756);
        imageView.setOnClickListener(new ActionClickListener8(this, (byte) 6));
        imageView2.setOnClickListener(new ActionClickListener8(this, (byte) 7));
        imageView3.setOnClickListener(new ActionClickListener8(this, (byte) 8));
        this.confirmButton = (Button) findViewById(2131296911);
        // Disabled at start to match the zero-selection state that reloadList also sets.
        this.confirmButton.setEnabled(false);
        this.confirmButton.setOnClickListener(new ActionClickListener8(this, (byte) 9));
        this.coordinatorLayout = (CoordinatorLayout) findViewById(2131296626);
        this.contentView = (TextView) findViewById(2131298413);
        // Measuring with unspecified specs gives the text view a height before any layout pass;
        // that height becomes the bottom offset.
        this.contentView.measure(0, 0);
        this.bottomOffset = this.contentView.getMeasuredHeight();
        this.containerLayout = (LinearLayout) findViewById(2131297535);
        this.emptyView = findViewById(2131297934);
        this.filterLayout = (LinearLayout) findViewById(2131297566);
        this.tagLayout = (SingleLineFlowLayout) findViewById(2131298022);
        this.bottomFilterLayout = (SingleLineFlowLayout) findViewById(2131298023);
        this.clearText = (TextView) findViewById(2131298355);
        this.emptyText = (TextView) findViewById(2131298354);
        this.emptyText2 = (TextView) findViewById(2131298353);
        this.filterHeaderView = (TextView) findViewById(2131298352);
        this.countText = (TextView) findViewById(2131298357);
        this.hintText = (TextView) findViewById(2131298358);
        this.headerLayout = (RelativeLayout) findViewById(2131297935);
        this.secondFilterCell = (SuspendedSearchFilterCell) findViewById(2131298200);

        this.secondFilterCell.valueLabel.setOnClickListener(new ActionClickListener8(this, (byte) 0));
        this.firstFilterCell = (SuspendedSearchFilterCell) findViewById(2131297937);
        this.firstFilterCell.valueLabel.setOnClickListener(new ActionClickListener8(this, (byte) 1));
        ((LinearLayout) findViewById(2131297536)).setOnClickListener(new ActionClickListener8(this, (byte) 2));
        this.bottomLayout = (LinearLayout) findViewById(2131297539);
        this.filterLayout.setOnClickListener(new ActionClickListener8(this, (byte) 3));
        this.bottomFilterLayout.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
        this.headerLayout2 = (RelativeLayout) findViewById(2131297912);
        this.firstFilterCell.searchLayout.setVisibility(View.VISIBLE);
        this.firstFilterCell.searchLayout.setOnClickListener(new ActionClickListener8(this, (byte) 4));
        this.secondFilterCell.searchLayout.setVisibility(View.VISIBLE);
        this.secondFilterCell.searchLayout.setOnClickListener(new ActionClickListener8(this, (byte) 5));
        applyCellPadding();
        // This order gives the sort ids their list positions.
        sortTypeIds = new ArrayList();
        sortTypeIds.add(Integer.valueOf(BookSorter.DEFAULT_SORT.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_TITLE.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_DATE.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_AUTHOR.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_RATING.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_COUNT.id));
        sortTypeIds.add(Integer.valueOf(BookSorter.BY_SIZE.id));
        this.prefs = getSharedPreferences(getPackageName(), 0);
        String str = BookSorter.DEFAULT_SORT.key;
        try {
            // Reads the saved sort key, keeping the default key when nothing is stored.
            str = this.prefs.getString(StringDecoder.decode(12, equals), str);
        } catch (ClassCastException unused) {
            // A value of another type under this key falls back to the default sort.
        }
        // fromKey turns the stored key back into a sort type used by later loads and re-sorts.
        this.filterState = BookSorter.fromKey(str);
        // Starts the first database load while the activity is still being created; onStart then
        // loads again.
        new DatabaseInitTask(this.bookLoader, null, this, new RefreshListener2(this)).execute(new Void[0]);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // In read-only mode the chosen sort is not saved.
        if (!ParcelWriter.isReadOnlyMode(this)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString(StringDecoder.decode(1007, ""), this.filterState.key);
            // apply writes in the background, so onPause does not wait on disk.
            edit.apply();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the list is rebuilt and
        // reloaded each time the activity becomes visible.
        refreshView();
        loadBooks();
    }

    @Override
    public final void applySearchState(BookEvent bookEvent) {
        super.applySearchState(bookEvent);
        // After the base class applies the search state, a follow-up step task is queued on the
        // shared MultiTypeHandler instance.
        MultiTypeHandler.getInstance().execute(new ActivityStepTask(this, (byte) 2));
    }
}
