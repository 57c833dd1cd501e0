package unnamed;

import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

public abstract class BaseBookListView extends BaseReaderActivity {

    public BaseBookListView activity;
    public final HashMap extraParams = new HashMap();
    public final int[] columnMetrics = new int[6];
    public final ListBroadcastReceiver receiver;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public String layoutKey = ListLayout.GRID.toString();
    public Comparator[] comparators;
    public DisplayMode2 filterMode = DisplayMode2.NORMAL;
    public DatabaseUpgradeHelper dataStore;
    public SQLiteDatabase database;
    public BookRepository2 bookLoader;
    public CacheStore2 progressTracker;
    public AppDatabase bookmarkStore;
    public EntryStore filterState2;
    public PageDao bookmarkDao;
    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView countText;
    public TextView hintText;
    public TextView clearText;
    public TextView filterHeaderView;
    public TextView emptyText2;
    public SuspendedSearchFilterCell firstFilterCell;
    public SuspendedSearchFilterCell secondFilterCell;
    public SingleLineFlowLayout bottomFilterLayout;
    public LinearLayout bottomLayout;
    public SingleLineFlowLayout tagLayout;
    public ViewGroup container;
    public String currentQuery = "";
    public BookRecord[] filterItems = new BookRecord[0];
    public BookItem[] allItems = new BookItem[0];
    public StickyLayoutManager stickyLayoutManager;
    public BroadcastManagerCompat broadcastManager;
    public boolean compactMode;
    public final ArrayList keywords = new ArrayList();
    public ListController listController;

    public final void loadFilterItems() {
        // The first entry stands for all categories
        BookRecord allOption = new BookRecord();
        allOption.id = -1L;
        allOption.name = getString(R.string.filter_all_categories);
        SharedPreferences prefs = getSharedPreferences(ClientStreamTracer$1.equals("", 4), 0);
        int sortState = prefs.getInt(ClientStreamTracer$1.equals("", 29), ReadingSettings.DEFAULT.value);
        BookRecord[] records;
        if (sortState == 0) {
            records = bookmarkStore.queryRecords(ClientStreamTracer$1.equals("", 157));
        } else if (sortState == 1) {
            records = bookmarkStore.queryRecords(ClientStreamTracer$1.equals("", 44));
        } else if (sortState == 2) {
            records = bookmarkStore.queryRecords(ClientStreamTracer$1.equals("", -71));
        } else {
            records = bookmarkStore.queryRecords(ClientStreamTracer$1.equals("", 2623));
        }
        filterItems = new BookRecord[records.length + 1];
        filterItems[0] = allOption;
        System.arraycopy(records, 0, filterItems, 1, records.length);
    }

    public final void resetSearch() {
        extraParams.clear();
        keywords.clear();
        currentQuery = "";
        firstFilterCell.defaultView.setVisibility(View.VISIBLE);
        firstFilterCell.selectedView.setVisibility(View.GONE);
        secondFilterCell.defaultView.setVisibility(View.VISIBLE);
        secondFilterCell.selectedView.setVisibility(View.GONE);
        filterHeaderView.setVisibility(View.VISIBLE);
        emptyText2.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        clearText.setVisibility(View.GONE);
        emptyText.setText("");
        clearText.setText("");
        countText.setVisibility(View.GONE);
        countText.setText("");
        hintText.setVisibility(View.GONE);
        hintText.setText("");
        bottomFilterLayout.removeAllViewsInLayout();
        tagLayout.removeAllViewsInLayout();
        appBarLayout.setExpanded(true);
        if (filterMode != DisplayMode2.FILTER) {
            setFilterVisibility(View.GONE);
        } else {
            setFilterVisibility(View.VISIBLE);
        }
        recyclerView.g0(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        computeColumnLayout();
        populateTagChips(bottomLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (FeatureFlags.useExtendedSort()) {
            comparators = new Comparator[]{new TitleComparator2((byte) 22), new TitleComparator2(this, (byte) 29),
                new TrackComparator(this, (byte) 3), new TitleComparator2(this, (byte) 21),
                new TitleComparator2(this, (byte) 24), new TrackComparator(this, (byte) 4),
                new TrackComparator(this, (byte) 0), new TitleComparator2((byte) 25)};
        } else if (FeatureFlags.useAlternateSort()) {
            comparators = new Comparator[]{new TitleComparator2((byte) 22), new TitleComparator2(this, (byte) 27),
                new TrackComparator(this, (byte) 1), new TitleComparator2(this, (byte) 21),
                new TitleComparator2(this, (byte) 24), new TrackComparator(this, (byte) 2),
                new TrackComparator(this, (byte) 0), new TitleComparator2((byte) 25)};
        } else {
            comparators = new Comparator[]{new TitleComparator2((byte) 22), new TitleComparator2((byte) 28),
                new TitleComparator2(this, (byte) 20), new TitleComparator2(this, (byte) 21),
                new TitleComparator2(this, (byte) 24), new TitleComparator2(this, (byte) 26),
                new TrackComparator(this, (byte) 0), new TitleComparator2((byte) 25)};
        }
        dataStore = DatabaseUpgradeHelper.getInstance(getApplicationContext());
        database = dataStore.getWritableDatabase();
        bookLoader = new BookRepository2(this, database);
        bookmarkStore = new AppDatabase(database);
        filterState2 = new EntryStore(database);
        progressTracker = new CacheStore2(database);
        bookmarkDao = new PageDao(database);
        compactMode = isTabletLandscape();
        layoutKey = PrefKeys.getListLayout(activity);
        computeColumnLayout();
        stickyLayoutManager = new StickyLayoutManager(columnMetrics[2], listeners);
        broadcastManager = BroadcastManagerCompat.getInstance(this);
        final IntentFilter filter = new IntentFilter(getPackageName());
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager == null) {
            return;
        }
        broadcastManager.unregisterReceiver(receiver);
    }

    public void applySearchState(BookEvent event) {
        showProgressDialog();
        extraParams.clear();
        extraParams.putAll(event.params);
        keywords.clear();
        keywords.addAll(event.keywords);
        currentQuery = event.query;
        updateTagViews();
        if (ColumnConfig.RECENT.code == event.type) {
            // Stamp the entry with the time it was last used
            PageDao bookmarkDao = this.bookmarkDao;
            int entryId = event.id;
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(23, ""), System.currentTimeMillis());
            bookmarkDao.db.update(StringDecoder.decode(139, ""), values, StringDecoder.decode(-15, ""), new String[] {String.valueOf(entryId)});
        }
    }

    public final void scrollToSection(int position, boolean alignTop) {
        View categoryRibbon = container.findViewById(R.id.category_ribbon);
        View orderRibbon = container.findViewById(R.id.order_ribbon);
        int offset = 0;
        if (categoryRibbon.getVisibility() == View.VISIBLE) {
            offset += categoryRibbon.getHeight();
        }
        if (alignTop && orderRibbon.getVisibility() == View.VISIBLE) {
            offset += orderRibbon.getHeight();
        }
        View header = stickyLayoutManager.q(position);
        if (header == null) {
            stickyLayoutManager.k1(position, offset);
        } else {
            int headerTop = header.getTop();
            if (headerTop < offset) {
                stickyLayoutManager.k1(position, offset);
            }
        }
    }

    public final void syncFilterCells() {
        if (allItems == null || filterItems == null || allItems.length == 0 || filterItems.length == 0) {
            return;
        }
        for (int itemIndex = 0; itemIndex < allItems.length; itemIndex++) {
            BookItem book = allItems[itemIndex];
            for (int catIndex = 0; catIndex < filterItems.length; catIndex++) {
                BookRecord category = filterItems[catIndex];
                if (book.getCategoryId() == category.id) {
                    book.setCategoryName(category.name);
                    break;
                }
            }
        }
    }
}
