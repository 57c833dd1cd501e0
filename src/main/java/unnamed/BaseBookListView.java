package unnamed;

import com.google.gson.Gson;
import com.google.android.material.snackbar.Snackbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

import util001.framework.init.BA;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;

public abstract class BaseBookListView extends BaseReaderActivity {
    public BaseBookListView activity;
    public final HashMap extraParams = new HashMap();
    public final int[] columnMetrics = new int[6];
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public String layoutKey = LayoutKey.GRID.toString();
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
    public LocalBroadcastManager broadcastManager;
    public boolean compactMode;
    public final ArrayList keywords = new ArrayList();

    public boolean isSelecting;
    public RadioButton radioButton;
    public View containerView;
    public static BookSorter currentSelection;
    public BookListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public View emptyView;
    public RadioButton groupRadioButton;
    public RelativeLayout headerLayout;
    public LinearLayout filterLayout;
    public BookSorter filterState;
    public MultiActionReceiver broadcastReceiver;
    public ResourceProvider dataSource;
    public MultiHandler actionHandler;
    public SymbolNode filterItem;
    public ModeConst viewMode = ModeConst.NORMAL;

    public ProgressDialog2 dialog = null;
    public BookItem[] filteredItems = new BookItem[0];
    public BookItem[] pinnedItems = new BookItem[0];
    public BookItem[] hiddenItems = new BookItem[0];
    public FastScrollBar fastScrollBar;
    public RadioButton firstRadioButton;
    public RadioButton defaultRadio;
    public RelativeLayout headerLayout2;
    public Toast toast;
    public boolean hasFilters;
    public TextView statusText;
    public LinearLayout containerLayout;
    public boolean isLoading;
    public int visibleColumns;
    public int bottomOffset;
    public final LinkedHashMap selectedItems = new LinkedHashMap();
    public TextView contentView;

    public final void loadFilterItems() {
        // The first entry stands for all categories
        BookRecord allOption = new BookRecord();
        allOption.id = -1L;
        allOption.name = getString(R.string.filter_all_categories);
        SharedPreferences prefs = getSharedPreferences(ClientStreamTracer$1.equals("", 4), 0);
        int sortState = prefs.getInt(ClientStreamTracer$1.equals("", 29), ReadingSettings.DEFAULT.value);
        BookRecord[] records;
        if (sortState == 0) {
            records = bookmarkStore.getItemsFor(ClientStreamTracer$1.equals("", 157));
        } else if (sortState == 1) {
            records = bookmarkStore.getItemsFor(ClientStreamTracer$1.equals("", 44));
        } else if (sortState == 2) {
            records = bookmarkStore.getItemsFor(ClientStreamTracer$1.equals("", -71));
        } else {
            records = bookmarkStore.getItemsFor(ClientStreamTracer$1.equals("", 2623));
        }
        filterItems = new BookRecord[records.length + 1];
        filterItems[0] = allOption;
        System.arraycopy(records, 0, filterItems, 1, records.length);
    }

    public final void resetSearch() {
        extraParams.clear();
        keywords.clear();
        currentQuery = "";
        firstFilterCell.sortLayout.setVisibility(View.VISIBLE);
        firstFilterCell.filterLayout.setVisibility(View.GONE);
        secondFilterCell.sortLayout.setVisibility(View.VISIBLE);
        secondFilterCell.filterLayout.setVisibility(View.GONE);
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
        recyclerView.scrollToPosition(0);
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
        stickyLayoutManager = new StickyLayoutManager(this, columnMetrics[2], listeners);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        final IntentFilter filter = new IntentFilter(getPackageName());
        broadcastManager.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager == null) {
            return;
        }
        broadcastManager.unregisterReceiver(broadcastReceiver);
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
            bookmarkDao.database.update(StringDecoder.decode(139, ""), values, StringDecoder.decode(-15, ""), new String[] {String.valueOf(entryId)});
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
        View header = stickyLayoutManager.findViewByPosition(position);
        if (header == null) {
            stickyLayoutManager.scrollToPositionWithOffset(position, offset);
        } else {
            int headerTop = header.getTop();
            if (headerTop < offset) {
                stickyLayoutManager.scrollToPositionWithOffset(position, offset);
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
                if (book.getShelfId() == category.id) {
                    book.setCategoryName(category.name);
                    break;
                }
            }
        }
    }

    // Flips the select-all state, updates both filter cells and applies it to every matching child item.
    public final void toggleSelectAll() {
        boolean wasSelecting = isSelecting;
        // The icon and label below follow the previous state, so when selection was on they switch
        // to the "off" resources, and the other way round.
        isSelecting = !wasSelecting;
        if (wasSelecting) {
            this.firstFilterCell.iconView.setImageResource(2131230848);
            this.firstFilterCell.keywordText.setText(2131886397);
            this.secondFilterCell.iconView.setImageResource(2131230848);
            this.secondFilterCell.keywordText.setText(2131886397);
        } else {
            this.firstFilterCell.iconView.setImageResource(2131230850);
            this.firstFilterCell.keywordText.setText(2131886396);
            this.secondFilterCell.iconView.setImageResource(2131230850);
            this.secondFilterCell.keywordText.setText(2131886396);
        }
        // The new state is read after the flip, so every item ends up matching the label just
        // shown.
        boolean selected = isSelecting;
        // The listener list is copy-on-write, so this loop reads a snapshot and is not disturbed
        // by listeners being added or removed during the update.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            SymbolNode symbolNode = (SymbolNode) iterator.next();
            if (!(symbolNode.value instanceof ArticleItem)) {
                continue;
            }
            // Only group headers of type 1 take part in select-all; other headers and their
            // children are left unchanged.
            if (symbolNode.kind != 1) {
                continue;
            }
            ArrayList children = symbolNode.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                BookItem bookItem = ((SymbolNode) children.get(i)).value;
                // A group or bundle is expanded into its member items, so selection is stored per
                // book and never on the container itself.
                if (bookItem instanceof BookGroup) {
                    Iterator it = ((BookGroup) bookItem).items.iterator();
                    while (it.hasNext()) {
                        updateSelection((BookItem) it.next(), selected);
                    }
                } else if (bookItem instanceof NullCallback) {
                    Iterator it = ((NullCallback) bookItem).group.items.iterator();
                    while (it.hasNext()) {
                        updateSelection((BookItem) it.next(), selected);
                    }
                } else {
                    updateSelection(bookItem, selected);
                }
            }
        }
        // The list is redrawn before listeners are told, so they see the updated rows.
        refreshView();
        onSelectionChanged();
    }

    public final void refresh() {
        dismissDialog2();
    }

    /** The screen shows the new selection, as after a row's tap (ReaderClickHandler kind 1). */
    public final void onSelectionChanged() {
        reloadList();
    }

    public final void applySelection(SymbolNode symbolNode, boolean z) {
        // The new state is the inverse of the node's flagged value, so calling this twice on the
        // same node restores the previous selection.
        boolean z2 = !symbolNode.flagged;
        // When z is false, only the items of the sibling node's bundle group are touched; this
        // assumes the sibling's value is a NullCallback and the cast throws otherwise.
        if (!z) {
            Iterator it = ((NullCallback) symbolNode.sibling.value).group.items.iterator();
            while (it.hasNext()) {
                updateSelection((BookItem) it.next(), z2);
            }
            return;
        }
        ArrayList children = symbolNode.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SymbolNode symbolNode2 = (SymbolNode) children.get(i);
            BookItem bookItem = symbolNode2.value;
            if (bookItem instanceof BookGroup) {
                // Only BookGroup children get their flag updated; bundles and plain items change
                // selection through their items alone.
                symbolNode2.flagged = z2;
                Iterator it2 = ((BookGroup) bookItem).items.iterator();
                while (it2.hasNext()) {
                    updateSelection((BookItem) it2.next(), z2);
                }
            } else if (bookItem instanceof NullCallback) {
                Iterator it3 = ((NullCallback) bookItem).group.items.iterator();
                while (it3.hasNext()) {
                    updateSelection((BookItem) it3.next(), z2);
                }
            } else {
                updateSelection(bookItem, z2);
            }
        }
    }

    public final void updateTagViews() {
        // Both tag layouts are emptied first; every branch below rebuilds from currentQuery and
        // keywords, so a second call does not add duplicate tags.
        this.bottomFilterLayout.removeAllViewsInLayout();
        this.tagLayout.removeAllViewsInLayout();
        // A query holding only stripped whitespace counts as empty. With no query and no keywords,
        // the filter controls are shown instead of the sort controls, and the method ends before
        // any tags are added.
        if (KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() == 0) {
            this.firstFilterCell.filterLayout.setVisibility(0);
            this.firstFilterCell.sortLayout.setVisibility(8);
            this.secondFilterCell.filterLayout.setVisibility(0);
            this.secondFilterCell.sortLayout.setVisibility(8);
            this.filterHeaderView.setVisibility(0);
            this.emptyText2.setVisibility(0);
            this.emptyText.setVisibility(8);
            this.clearText.setVisibility(8);
            // The filter area is hidden only in DEFAULT mode; in other modes it keeps its current
            // visibility.
            if (this.filterMode == DisplayMode2.DEFAULT) {
                setFilterVisibility(8);
            }
            this.emptyText.setText("");
            this.clearText.setText("");
            this.countText.setVisibility(8);
            this.countText.setText("");
            this.hintText.setVisibility(8);
            this.hintText.setText("");
            return;
        }
        // The three branches below cover every case with a query or keywords; the count reads like
        // "(3)" for three keywords.
        if (!KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() > 0) {
            this.emptyText.setVisibility(0);
            this.clearText.setVisibility(0);
            this.emptyText.setText(this.currentQuery);
            this.clearText.setText(this.currentQuery);
            this.countText.setVisibility(0);
            this.countText.setText("(" + this.keywords.size() + ")");
            this.hintText.setVisibility(0);
            this.hintText.setText("(" + this.keywords.size() + ")");
        } else if (!KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() == 0) {
            this.emptyText.setVisibility(0);
            this.clearText.setVisibility(0);
            this.emptyText.setText(this.currentQuery);
            this.clearText.setText(this.currentQuery);
            this.countText.setVisibility(8);
            this.countText.setText("");
            this.hintText.setVisibility(8);
            this.hintText.setText("");
        } else if (KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() > 0) {
            this.emptyText.setVisibility(8);
            this.clearText.setVisibility(8);
            this.emptyText.setText("");
            this.clearText.setText("");
            this.countText.setVisibility(0);
            this.countText.setText("(" + this.keywords.size() + ")");
            this.hintText.setVisibility(0);
            this.hintText.setText("(" + this.keywords.size() + ")");
        }
        // This layout switch runs for all three non-empty cases, showing sort controls in place of
        // filter controls.
        setFilterVisibility(0);
        this.filterHeaderView.setVisibility(8);
        this.emptyText2.setVisibility(8);
        this.firstFilterCell.filterLayout.setVisibility(8);
        this.firstFilterCell.sortLayout.setVisibility(0);
        this.secondFilterCell.filterLayout.setVisibility(8);
        this.secondFilterCell.sortLayout.setVisibility(0);
        SingleLineFlowLayout singleLineFlowLayout = this.bottomFilterLayout;
        // Tags are added in keyword order, so the first keyword appears first on the single line.
        for (int i = 0; i < this.keywords.size(); i++) {
            singleLineFlowLayout.addChip((String) this.keywords.get(i));
        }
        int probe = ClientStreamTracer$1.equals();
        String first = (probe << 1) % probe != 0 ? ClientStreamTracer$1.equals("eexf``tjmmpo", 116) : "967";
        String firstLabel = ClientStreamTracer$1.equals(first, 151);
        int probe2 = ClientStreamTracer$1.equals();
        String second = (probe2 << 1) % probe2 != 0 ? StringCodec.decode(47, "\ud832\udf73") : "Hium";
        singleLineFlowLayout.addLabel(firstLabel, ClientStreamTracer$1.equals(second, 5));
        // Scrolls the list back to the top after the filter changes.
        this.recyclerView.scrollToPosition(0);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    public final void applySort(BookSorter sortMode) {
        BookItem[] books = this.getActiveItems();
        if (books == null) {
            int seed = ClientStreamTracer$1.equals();
            int charIndex = (3 * seed) % seed;
            String cleaned = charIndex != 0 ? ClientStreamTracer$1.equals("", 10) : "";
            int delay = 1071;
            ClientStreamTracer$1.equals(cleaned, delay);
            // Items are not available yet: try again in a second
            DispatchRunnable5 runnable = new DispatchRunnable5(this, sortMode, (byte) 24);
            Handler handler = new Handler();
            long delayMs = 1000L;
            handler.postDelayed(runnable, delayMs);
            return;
        }

        // Take over the list handed over by BookshelfListActivity, if there is one
        CopyOnWriteArrayList targetCollection = BookshelfListActivity.openedBookshelves;
        CopyOnWriteArrayList addTarget;
        if (targetCollection != null) {
            addTarget = new CopyOnWriteArrayList<>(BookshelfListActivity.openedBookshelves);
            BookshelfListActivity.openedBookshelves = null;
        } else {
            addTarget = new CopyOnWriteArrayList<>(this.listeners);
        }

        this.listeners.clear();

        // Track currentSelection / filterState changes
        if (activity instanceof MyBookListActivity) {
            if (BaseBookListView.currentSelection != sortMode) {
                addTarget.clear();
                this.filterItem = null;
            }
            BaseBookListView.currentSelection = sortMode;
        } else {
            if (this.filterState != sortMode) {
                addTarget.clear();
                this.filterItem = null;
            }
            this.filterState = sortMode;
        }

        MultiTypeHandler.getInstance();
        MultiTypeHandler.shutdown();
        this.resetLoading();

        LinkedHashMap selectedMap = new LinkedHashMap();
        LinkedHashMap groupedMap = new LinkedHashMap();

        // Compute items not in the active filter set
        ArrayList unselected = new ArrayList();
        BookItem[] all = this.allItems;
        if (all != null) {
            unselected.addAll(Arrays.asList(all));
            ArrayList activeAsList = new ArrayList(Arrays.asList(books));
            unselected.removeAll(activeAsList);
        }

        int sortIndex = sortMode.ordinal();
        String emptyKey = BA.GROUP_KEY_TEXT;
        String fourthPatternText = "";
        String thirdPatternText = "";
        String secondPatternText = "";
        String firstPatternText = "";
        switch (sortIndex) {
            case 0: {
                Arrays.sort(books, this.comparators[BookSorter.BY_TITLE.ordinal()]);
                ArrayList remaining = new ArrayList(Arrays.asList(books));
                BookRecord[] recs = this.filterItems;
                int sz = recs.length;
                for (int idx = 0; idx < sz; idx++) {
                    BookRecord rec = recs[idx];
                    ArticleItem item = BaseBookListView.newKeyedValue(rec.name);
                    item.setId(rec.id);
                    SymbolNode keyNode = this.newTreeNode(item, 0, 1, true);
                    keyNode.setType(BookSorter.BY_TITLE);
                    boolean sel = BaseBookListView.isItemSelected(addTarget, keyNode);
                    keyNode.setLeaf(sel);
                    ArrayList extracted = new ArrayList();
                    int innerSz = remaining.size();
                    int seenLoop = 0;
                    int groupLoop = 0;
                    while (seenLoop < innerSz) {
                        Object obj = remaining.get(seenLoop);
                        seenLoop++;
                        BookItem finalBook = (BookItem) obj;
                        long val = finalBook.getShelfId();
                        if (val == rec.id) {
                            int d = keyNode.depth;
                            keyNode.setDepth(d + 1);
                            int c = keyNode.count;
                            keyNode.setCount(c + 1);
                            SymbolNode childNode = this.newTreeNode(finalBook, 0, 2, sel);
                            childNode.setIndex(groupLoop);
                            childNode.setParent(keyNode);
                            keyNode.children.add(childNode);
                            this.collectSelected(selectedMap, finalBook);
                            extracted.add(finalBook);
                            groupLoop++;
                        }
                    }
                    remaining.removeAll(extracted);
                }

                // Add unselected items
                int s4 = unselected.size();
                int i5 = 0;
                while (i5 < s4) {
                    Object o6 = unselected.get(i5);
                    i5++;
                    this.collectSelected(groupedMap, (BookItem) o6);
                }

                this.replaceSelection(selectedMap, groupedMap);
                break;
            }
            case 1: {
                Arrays.sort(books, this.comparators[BookSorter.BY_VOLUME.ordinal()]);
                if (FeatureFlags.isNewGroupingEnabled()) {
                    RegexLookup local = new RegexLookup((byte) 1);
                    local.loadPatterns();

                    LinkedHashMap initials = new LinkedHashMap();
                    ArrayList latest = new ArrayList();
                    ArrayList firstPatternBooks = new ArrayList();
                    ArrayList secondPatternBooks = new ArrayList();
                    ArrayList noKey = new ArrayList();

                    BookItem[] items = this.getActiveItems();
                    int itemCount = items.length;
                    for (int loopIdx = 0; loopIdx < itemCount; loopIdx += 1) {
                        BookItem book = items[loopIdx];
                        Integer volNumber = parseVolumeNumber(book);
                        if (volNumber != null) {
                            int volVal = volNumber.intValue();
                            if (16 <= volVal) {
                                int seedV = ClientStreamTracer$1.equals();
                                ClientStreamTracer$1.equals((seedV << 1) % seedV != 0
                                        ? ClientStreamTracer$1.equals("", 126) : "", 10);
                                book.getTitle();
                                book.getTitleKana();
                                latest.add(book);
                            } else {
                                String label = volNumber + getString(2131886219);
                                List bucket = (List) initials.get(label);
                                if (bucket == null) {
                                    bucket = StringFormatter.putNewList(initials, label);
                                }
                                bucket.add(book);
                            }
                        } else if (KanaTextUtils.isNullOrEmpty(book.getTitle())) {
                            int seedT = ClientStreamTracer$1.equals();
                            ClientStreamTracer$1.equals((seedT << 1) % seedT == 0
                                    ? "" : ClientStreamTracer$1.equals("", 112), 575);
                            book.getTitle();
                            book.getTitleKana();
                            noKey.add(book);
                        } else {
                            String firstChar = book.getTitle().substring(0, 1).toUpperCase();
                            if (firstChar.getBytes().length == 1) {
                                int firstSeed = ClientStreamTracer$1.equals();
                                if (firstChar.matches(ClientStreamTracer$1.equals(firstSeed * 3 % firstSeed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 62), 189))) {
                                    List bucket = (List) initials.get(firstChar);
                                    if (bucket == null) {
                                        bucket = StringFormatter.putNewList(initials, firstChar);
                                    }
                                    bucket.add(book);
                                    continue;
                                }
                            }
                            if (firstChar.getBytes().length == 1) {
                                int secondSeed = ClientStreamTracer$1.equals();
                                if (firstChar.matches(ClientStreamTracer$1.equals((secondSeed << 1) % secondSeed == 0
                                        ? "" : StringDecoder.decode(86, ""), 11))) {
                                    firstPatternBooks.add(book);
                                    continue;
                                }
                            }
                            noKey.add(book);
                        }
                    }

                    // Move groups without a normalized key into the pattern lists
                    for (Map.Entry pair : (Set<Map.Entry>) initials.entrySet()) {
                        if (KanaTextUtils.isNullOrEmpty(local.findMatchingKey((String) pair.getKey()))) {
                            String key = (String) pair.getKey();
                            int firstSeed = ClientStreamTracer$1.equals();
                            if (key.matches(ClientStreamTracer$1.equals(firstSeed * 3 % firstSeed == 0
                                    ? BA.KEY_PATTERN_TEXT : StringDecoder.decode(91, BA.FALLBACK_TEXT), 215))) {
                                firstPatternBooks.addAll((Collection) pair.getValue());
                                continue;
                            }
                            int secondSeed = ClientStreamTracer$1.equals();
                            if (key.matches(ClientStreamTracer$1.equals(secondSeed * 5 % secondSeed == 0
                                    ? "" : StringDecoder.decode(94, ""), 5))) {
                                secondPatternBooks.addAll((Collection) pair.getValue());
                                continue;
                            }
                            noKey.addAll((Collection) pair.getValue());
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    int unselIdx = 0;
                    while (unselIdx < unselCount) {
                        Object unselectedItem = unselected.get(unselIdx);
                        unselIdx++;
                        this.collectSelected(groupedMap, (BookItem) unselectedItem);
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    int firstLabelSeed = ClientStreamTracer$1.equals();
                    buildSearchTree(ClientStreamTracer$1.equals((firstLabelSeed << 1) % firstLabelSeed == 0
                            ? "" : StringDecoder.decode(115, ""), 6), firstPatternBooks, addTarget, (SymbolNode) null);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    buildSearchTree(ClientStreamTracer$1.equals((secondLabelSeed << 1) % secondLabelSeed == 0
                            ? "" : StringDecoder.decode(86, ""), 2303), secondPatternBooks, addTarget, (SymbolNode) null);

                    // Load each initial group
                    for (Map.Entry rowPair : (Set<Map.Entry>) initials.entrySet()) {
                        buildSearchTree((String) rowPair.getKey(), (List) rowPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }

                    buildSearchTree(getString(2131886196), latest, addTarget, (SymbolNode) null);
                    buildSearchTree(getString(2131886186), noKey, addTarget, (SymbolNode) null);
                } else if (FeatureFlags.isLegacyGroupingEnabled()) {
                    RegexLookup local2 = new RegexLookup((byte) 14);
                    LinkedHashMap patterns = new LinkedHashMap();
                    int tableSeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(227, (tableSeed << 1) % tableSeed != 0
                            ? StringDecoder.decode(1, "") : firstPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(455, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 6) : secondPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(915, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 33) : thirdPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(1155, (tableSeed << 2) % tableSeed != 0
                            ? StringDecoder.decode(4, "") : fourthPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(341, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 30) : emptyKey, "", patterns);
                    tableSeed = ViewHelpers.putPattern(4, tableSeed * 3 % tableSeed != 0
                            ? StringDecoder.decode(35, "") : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(899, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 32) : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(611, tableSeed * 3 % tableSeed == 0
                            ? "" : StringDecoder.decode(52, ""), "", patterns);
                    tableSeed = ViewHelpers.putPattern(5, tableSeed * 5 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 117) : "", "", patterns);
                    patterns.put("", Pattern.compile(StringDecoder.decode(1221, tableSeed * 5 % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 85))));

                    // Set up grouping maps
                    LinkedHashMap grouped = new LinkedHashMap();
                    LinkedHashMap bigBuckets = new LinkedHashMap();
                    LinkedHashMap misc = new LinkedHashMap();

                    ArrayList symbolStartList = new ArrayList();
                    ArrayList patternMatchedList = new ArrayList();
                    ArrayList ungroupedList = new ArrayList();

                    // Main loop: group items by title
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        String matchingKey = local2.findMatchingKey(book.getTitle());
                        if (RegexLookup.matchesInitialPattern(book.getTitle())) {
                            ungroupedList.add(book);
                        } else if (!KanaTextUtils.isNullOrEmpty(matchingKey)) {
                            List mapList = (List) grouped.get(matchingKey);
                            if (mapList == null) {
                                mapList = StringFormatter.putNewList(grouped, matchingKey);
                            }
                            mapList.add(book);
                        } else if (RegexLookup.normalizeInitial(book.getTitle()) != null) {
                            String normKey = RegexLookup.normalizeInitial(book.getTitle());
                            List mapList = (List) misc.get(normKey);
                            if (mapList == null) {
                                mapList = StringFormatter.putNewList(misc, normKey);
                            }
                            mapList.add(book);
                        } else if (!RegexLookup.isSymbolStart(book.getTitle())) {
                            String entryKey = book.getTitle();
                            int seed = StringDecoder.seed();
                            String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 125) : "";
                            // Pick the character used to look up the pattern table
                            String initial = Pattern.compile(StringDecoder.decode(4, prefix)).matcher(entryKey).find()
                                    && entryKey.length() > 1 ? entryKey.substring(1, 2) : entryKey.substring(0, 1);
                            String foundKey = null;
                            for (Map.Entry patternEntry : (Set<Map.Entry>) patterns.entrySet()) {
                                if (((Pattern) patternEntry.getValue()).matcher(initial).find()) {
                                    foundKey = (String) patternEntry.getKey();
                                    break;
                                }
                            }
                            if (foundKey != null) {
                                patternMatchedList.add(book);
                            } else {
                                ungroupedList.add(book);
                            }
                        } else {
                            symbolStartList.add(book);
                        }
                    }

                    // Add unselected items
                    int varCount2 = unselected.size();
                    int varIdx2 = 0;
                    while (varIdx2 < varCount2) {
                        Object addItem = unselected.get(varIdx2);
                        varIdx2++;
                        this.collectSelected(groupedMap, (BookItem) addItem);
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    // Regroup the matched books by their key
                    for (Map.Entry groupEntry : (Set<Map.Entry>) grouped.entrySet()) {
                        for (BookItem book : (List<BookItem>) groupEntry.getValue()) {
                            String innerKey = local2.findMatchingKey(book.getTitle());
                            List innerList = (List) bigBuckets.get(innerKey);
                            if (innerList == null) {
                                innerList = StringFormatter.putNewList(bigBuckets, innerKey);
                            }
                            innerList.add(book);
                        }
                    }

                    for (Map.Entry bucketEntry : (Set<Map.Entry>) bigBuckets.entrySet()) {
                        buildSearchTree((String) bucketEntry.getKey(), (List) bucketEntry.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    for (Map.Entry miscEntry : (Set<Map.Entry>) misc.entrySet()) {
                        buildSearchTree((String) miscEntry.getKey(), (List) miscEntry.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    int firstLabelSeed = ClientStreamTracer$1.equals();
                    buildSearchTree(ClientStreamTracer$1.equals(firstLabelSeed * 3 % firstLabelSeed != 0
                            ? ClientStreamTracer$1.equals("", 112) : "", 323), symbolStartList, addTarget,
                            (SymbolNode) null);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    buildSearchTree(ClientStreamTracer$1.equals(secondLabelSeed * 3 % secondLabelSeed == 0
                            ? "" : StringDecoder.decode(49, ""), -72), patternMatchedList, addTarget,
                            (SymbolNode) null);
                    buildSearchTree(getString(2131886186), ungroupedList, addTarget, (SymbolNode) null);
                } else {
                    RegexLookup local3 = new RegexLookup((byte) 1);
                    local3.loadPatterns();

                    LinkedHashMap entryBuckets = new LinkedHashMap();
                    LinkedHashMap nestedBuckets = new LinkedHashMap();
                    LinkedHashMap inNestedMap = new LinkedHashMap();
                    ArrayList matchIndices = new ArrayList();
                    ArrayList remainingPartition = new ArrayList();

                    for (BookItem curBook : books) {
                        this.collectSelected(selectedMap, curBook);
                        if (KanaTextUtils.isNullOrEmpty(curBook.getTitleKana())) {
                            remainingPartition.add(curBook);
                        } else {
                            String readingKey = curBook.getTitleKana().substring(0, 1).toUpperCase();
                            String readingLookup = (String) local3.replacements.get(readingKey);
                            if (readingLookup != null) {
                                readingKey = readingLookup;
                            }
                            String nestedKey = local3.findMatchingKey(readingKey);
                            if (KanaTextUtils.isNullOrEmpty(nestedKey)) {
                                int seed = ClientStreamTracer$1.equals();
                                if (readingKey.matches(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                        ? StringDecoder.decode(43, "") : "", 5))) {
                                    matchIndices.add(curBook);
                                } else {
                                    remainingPartition.add(curBook);
                                }
                            } else {
                                int seed = ClientStreamTracer$1.equals();
                                if (nestedKey.equals(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 96), 87))) {
                                    List nestedBucket = (List) inNestedMap.get(readingKey);
                                    if (nestedBucket == null) {
                                        nestedBucket = StringFormatter.putNewList(inNestedMap, readingKey);
                                    }
                                    nestedBucket.add(curBook);
                                } else {
                                    List entryBucket = (List) entryBuckets.get(nestedKey);
                                    if (entryBucket == null) {
                                        entryBucket = StringFormatter.putNewList(entryBuckets, nestedKey);
                                    }
                                    entryBucket.add(curBook);
                                }
                            }
                        }
                    }

                    // Add unselected items
                    int unselCurrent = unselected.size();
                    int unselSel = 0;
                    while (unselSel < unselCurrent) {
                        Object unselItem = unselected.get(unselSel);
                        unselSel++;
                        this.collectSelected(groupedMap, (BookItem) unselItem);
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    // Regroup the matched books by the first letter of their reading
                    for (Map.Entry entryPair : (Set<Map.Entry>) entryBuckets.entrySet()) {
                        for (BookItem entryBook : (List<BookItem>) entryPair.getValue()) {
                            String entryReplacedKey = entryBook.getTitleKana().substring(0, 1).toUpperCase();
                            String entryReplacedChar = (String) local3.replacements.get(entryReplacedKey);
                            if (entryReplacedChar != null) {
                                entryReplacedKey = entryReplacedChar;
                            }
                            List entryBucketList = (List) nestedBuckets.get(entryReplacedKey);
                            if (entryBucketList == null) {
                                entryBucketList = StringFormatter.putNewList(nestedBuckets, entryReplacedKey);
                            }
                            entryBucketList.add(entryBook);
                        }
                    }

                    for (Map.Entry nestedPair : (Set<Map.Entry>) nestedBuckets.entrySet()) {
                        buildSearchTree((String) nestedPair.getKey(), (List) nestedPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    for (Map.Entry nestedPair : (Set<Map.Entry>) inNestedMap.entrySet()) {
                        buildSearchTree((String) nestedPair.getKey(), (List) nestedPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    int labelSeed = ClientStreamTracer$1.equals();
                    buildSearchTree(ClientStreamTracer$1.equals(labelSeed * 3 % labelSeed != 0
                            ? StringDecoder.decode(106, "") : "", 6), matchIndices, addTarget, (SymbolNode) null);
                    buildSearchTree(getString(2131886186), remainingPartition, addTarget, (SymbolNode) null);
                }
                break;
            }
            case 2: {
                if (FeatureFlags.isNewGroupingEnabled()) {
                    Arrays.sort(books, this.comparators[BookSorter.BY_AUTHOR.ordinal()]);
                    ArrayList noAuthor = new ArrayList();
                    TreeMap byAuthor = new TreeMap();
                    for (BookItem book : books) {
                        if (book.getAuthors() != null && book.getAuthors().length >= 3) {
                            for (BookAuthor author : BookAuthor.parseGroups(book)) {
                                if (KanaTextUtils.isNullOrEmpty(author.label)) {
                                    noAuthor.add(book);
                                } else {
                                    String name = author.label;
                                    List authorBooks = (List) byAuthor.get(name);
                                    if (authorBooks == null) {
                                        ArrayList newList = new ArrayList();
                                        byAuthor.put(name, newList);
                                        newList.add(book);
                                    } else if (authorBooks.get(authorBooks.size() - 1) != book) {
                                        authorBooks.add(book);
                                    }
                                }
                            }
                        } else {
                            noAuthor.add(book);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byAuthor.entrySet()) {
                        String key = (String) entry.getKey();
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    ArrayList sortedAuthors = new ArrayList(byAuthor.entrySet());
                    Collections.sort(sortedAuthors, new EntryComparator(this, (byte) 14));
                    LinkedHashMap regrouped = new LinkedHashMap();
                    LinkedHashMap byKey = new LinkedHashMap();
                    int sortedCount = sortedAuthors.size();
                    for (int idx = 0; idx < sortedCount; idx++) {
                        Map.Entry entry = (Map.Entry) sortedAuthors.get(idx);
                        String key = (String) entry.getKey();
                        List bucket = (List) byKey.get(key);
                        if (bucket == null) {
                            bucket = StringFormatter.putNewList(byKey, key);
                        }
                        bucket.add(entry);
                    }
                    for (Map.Entry group : (Set<Map.Entry>) byKey.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            String key = (String) entry.getKey();
                            List bucket = (List) regrouped.get(key);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(regrouped, key);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) regrouped.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            List value = (List) entry.getValue();
                            Collections.sort(value, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                            buildSearchTree((String) entry.getKey(), value, addTarget, (SymbolNode) null);
                        }
                    }
                    if (noAuthor.size() > 0) {
                        Collections.sort(noAuthor, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                        buildSearchTree(getString(2131886186), noAuthor, addTarget, (SymbolNode) null);
                    }
                } else if (FeatureFlags.isLegacyGroupingEnabled()) {
                    Arrays.sort(books, new BookComparator(this, (byte) 3));
                    ArrayList noAuthor = new ArrayList();
                    LinkedHashMap byAuthor = new LinkedHashMap();
                    HashMap authorNames = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (book.getAuthors() == null) {
                            noAuthor.add(book);
                        } else {
                            for (BookAuthor author : BookAuthor.parseGroups(book)) {
                                String name = author.label;
                                if (KanaTextUtils.isNullOrEmpty(name)) {
                                    noAuthor.add(book);
                                } else {
                                    List authorBooks = (List) byAuthor.get(name);
                                    if (authorBooks == null) {
                                        authorBooks = StringFormatter.putNewList(byAuthor, name);
                                    }
                                    if (!authorBooks.contains(book)) {
                                        authorBooks.add(book);
                                    }
                                    if (!authorNames.containsKey(name) && !KanaTextUtils.isNullOrEmpty(name)) {
                                        authorNames.put(name, name);
                                    }
                                }
                            }
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    RegexLookup grouper = new RegexLookup((byte) 14);
                    LinkedHashMap patterns = new LinkedHashMap();
                    int tableSeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(227, (tableSeed << 1) % tableSeed != 0
                            ? StringDecoder.decode(1, "") : firstPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(455, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 6) : secondPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(915, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 33) : thirdPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(1155, (tableSeed << 2) % tableSeed != 0
                            ? StringDecoder.decode(4, "") : fourthPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(341, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 30) : emptyKey, "", patterns);
                    tableSeed = ViewHelpers.putPattern(4, tableSeed * 3 % tableSeed != 0
                            ? StringDecoder.decode(35, "") : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(899, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 32) : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(611, tableSeed * 3 % tableSeed == 0
                            ? "" : StringDecoder.decode(52, ""), "", patterns);
                    tableSeed = ViewHelpers.putPattern(5, tableSeed * 5 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 117) : "", "", patterns);
                    patterns.put("", Pattern.compile(StringDecoder.decode(1221, tableSeed * 5 % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 85))));

                    LinkedHashMap grouped = new LinkedHashMap();
                    LinkedHashMap bucketed = new LinkedHashMap();
                    LinkedHashMap normalized = new LinkedHashMap();
                    ArrayList symbolStart = new ArrayList();
                    ArrayList patternMatched = new ArrayList();
                    ArrayList others = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) byAuthor.entrySet()) {
                        String key = (String) entry.getKey();
                        String displayName = (String) authorNames.get(key);
                        AbstractMap.SimpleEntry named = new AbstractMap.SimpleEntry<>(displayName,
                                (List) entry.getValue());
                        String groupKey = grouper.findMatchingKey(key);
                        if (KanaTextUtils.isNullOrEmpty(groupKey)) {
                            if (RegexLookup.normalizeInitial(key) != null) {
                                String initialKey = RegexLookup.normalizeInitial(key);
                                List bucket = (List) normalized.get(initialKey);
                                if (bucket == null) {
                                    bucket = StringFormatter.putNewList(normalized, initialKey);
                                }
                                bucket.add(entry);
                            } else if (!RegexLookup.isSymbolStart(key)) {
                                int seed = StringDecoder.seed();
                                String initial = Pattern.compile(StringDecoder.decode(4, (seed << 2) % seed != 0
                                        ? ClientStreamTracer$1.equals("", 125) : "")).matcher(key).find()
                                        && key.length() > 1 ? key.substring(1, 2) : key.substring(0, 1);
                                String matchedKey = null;
                                for (Map.Entry patternEntry : (Set<Map.Entry>) patterns.entrySet()) {
                                    if (((Pattern) patternEntry.getValue()).matcher(initial).find()) {
                                        matchedKey = (String) patternEntry.getKey();
                                        break;
                                    }
                                }
                                if (matchedKey != null) {
                                    patternMatched.add(named);
                                } else {
                                    others.add(named);
                                }
                            } else {
                                symbolStart.add(named);
                            }
                        } else {
                            List bucket = (List) grouped.get(groupKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(grouped, groupKey);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) grouped.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            String key = (String) entry.getKey();
                            String displayName = (String) authorNames.get(key);
                            AbstractMap.SimpleEntry named = new AbstractMap.SimpleEntry<>(displayName,
                                    (List) entry.getValue());
                            String groupKey = grouper.findMatchingKey(key);
                            List bucket = (List) bucketed.get(groupKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(bucketed, groupKey);
                            }
                            bucket.add(named);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) bucketed.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) normalized.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (symbolStart.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 83), 351)), 0, 0, true);
                        int count = symbolStart.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) symbolStart.get(idx);
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (patternMatched.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 8), 110)), 0, 0, true);
                        int count = patternMatched.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) patternMatched.get(idx);
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (others.size() <= 0 && noAuthor.size() <= 0) {
                        break;
                    }
                    SymbolNode header = newTreeNode(newKeyedValue(getString(2131886186)), 0, 0, true);
                    Collections.sort(others, new EntryComparator(this, (byte) 15));
                    int count = others.size();
                    for (int idx = 0; idx < count; idx++) {
                        Map.Entry entry = (Map.Entry) others.get(idx);
                        buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                    }
                    buildSearchTree(getString(2131886186), noAuthor, addTarget, header);
                } else {
                    Arrays.sort(books, this.comparators[BookSorter.BY_AUTHOR.ordinal()]);
                    ArrayList noAuthor = new ArrayList();
                    LinkedHashMap byReading = new LinkedHashMap();
                    HashMap readingNames = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (book.getAuthors() != null && book.getAuthors().length >= 3) {
                            for (BookAuthor author : BookAuthor.parseGroups(book)) {
                                if (KanaTextUtils.isNullOrEmpty(author.code)) {
                                    // No reading: derive one from the name
                                    StringBuilder builder = new StringBuilder();
                                    int seed = ClientStreamTracer$1.equals();
                                    String prefixSeed = (seed << 1) % seed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 56);
                                    author.code = builder.append(ClientStreamTracer$1.equals(prefixSeed, 131))
                                            .append(author.label).toString();
                                }
                                String name = author.label;
                                List readingBooks = (List) byReading.get(author.code);
                                if (readingBooks == null) {
                                    readingBooks = new ArrayList();
                                    byReading.put(author.code, readingBooks);
                                }
                                if (!readingBooks.contains(book)) {
                                    readingBooks.add(book);
                                }
                                if (!readingNames.containsKey(author.code)
                                        && !KanaTextUtils.isNullOrEmpty(author.code)) {
                                    readingNames.put(author.code, name);
                                }
                            }
                        } else {
                            noAuthor.add(book);
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    ArrayList sortedEntries = new ArrayList(byReading.entrySet());
                    Collections.sort(sortedEntries, new EntryComparator((byte) 23));

                    int keySeed = StringDecoder.seed();
                    StringDecoder.decode(50, (keySeed << 1) % keySeed == 0 ? "" : StringDecoder.decode(27, ""));
                    LinkedHashMap keyPatterns = new LinkedHashMap();
                    keySeed = StringDecoder.seed();
                    String patternKey = StringDecoder.decode(-37, keySeed * 3 % keySeed == 0
                            ? "" : StringDecoder.decode(21, ""));
                    keySeed = StringDecoder.seed();
                    int tableSeed = ViewHelpers.putPattern(3, (keySeed << 2) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 60) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(89, tableSeed * 5 % tableSeed == 0
                            ? "" : StringDecoder.decode(122, ""));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(18, keySeed * 5 % keySeed == 0
                            ? "" : StringDecoder.decode(117, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(4, tableSeed * 5 % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 87));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(6, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 6) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(297, (tableSeed << 2) % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 64));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(104, keySeed * 3 % keySeed != 0
                            ? StringDecoder.decode(50, "") : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(169, (tableSeed << 2) % tableSeed != 0
                            ? StringDecoder.decode(35, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(24, keySeed * 3 % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 5) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(925, tableSeed * 3 % tableSeed != 0
                            ? StringDecoder.decode(30, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(15, (keySeed << 1) % keySeed == 0
                            ? "" : StringDecoder.decode(68, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(12, tableSeed * 5 % tableSeed != 0
                            ? StringDecoder.decode(111, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(1575, (keySeed << 1) % keySeed == 0
                            ? "" : StringDecoder.decode(106, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(-29, (tableSeed << 1) % tableSeed == 0
                            ? "" : StringDecoder.decode(118, ""));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(63, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 122) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(46, (tableSeed << 1) % tableSeed != 0
                            ? StringDecoder.decode(10, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(-7, (keySeed << 1) % keySeed != 0
                            ? StringDecoder.decode(9, "") : BA.LAST_KEY_TEXT, patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(214, (tableSeed << 2) % tableSeed == 0
                            ? "" : StringDecoder.decode(24, ""));
                    keySeed = StringDecoder.seed();
                    keyPatterns.put(patternKey, Pattern.compile(StringDecoder.decode(23, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 50) : "")));

                    HashMap replacements = new HashMap();
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");

                    LinkedHashMap patternGroups = new LinkedHashMap();
                    LinkedHashMap initialGroups = new LinkedHashMap();
                    LinkedHashMap upperGroups = new LinkedHashMap();
                    ArrayList patternMatched = new ArrayList();
                    ArrayList others = new ArrayList();
                    int entryCount = sortedEntries.size();
                    for (int idx = 0; idx < entryCount; idx++) {
                        Map.Entry entry = (Map.Entry) sortedEntries.get(idx);
                        String key = (String) entry.getKey();
                        String displayName = (String) readingNames.get(key);
                        AbstractMap.SimpleEntry named = new AbstractMap.SimpleEntry<>(displayName,
                                (List) entry.getValue());
                        String initial = key.substring(0, 1);
                        String matchedKey = null;
                        for (Map.Entry patternEntry : (Set<Map.Entry>) keyPatterns.entrySet()) {
                            if (((Pattern) patternEntry.getValue()).matcher(initial).matches()) {
                                matchedKey = (String) patternEntry.getKey();
                                break;
                            }
                        }
                        if (KanaTextUtils.isNullOrEmpty(matchedKey)) {
                            int seed = ClientStreamTracer$1.equals();
                            if (initial.matches(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? StringDecoder.decode(59, "") : "", 2107))) {
                                String upper = key.substring(0, 1).toUpperCase();
                                List bucket = (List) upperGroups.get(upper);
                                if (bucket == null) {
                                    bucket = StringFormatter.putNewList(upperGroups, upper);
                                }
                                bucket.add(entry);
                            } else {
                                int otherSeed = ClientStreamTracer$1.equals();
                                if (initial.matches(ClientStreamTracer$1.equals((otherSeed << 2) % otherSeed != 0
                                        ? StringDecoder.decode(106, "") : "", 116))) {
                                    patternMatched.add(named);
                                } else {
                                    others.add(named);
                                }
                            }
                        } else {
                            List bucket = (List) patternGroups.get(matchedKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(patternGroups, matchedKey);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) patternGroups.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            String key = (String) entry.getKey();
                            String displayName = (String) readingNames.get(key);
                            AbstractMap.SimpleEntry named = new AbstractMap.SimpleEntry<>(displayName,
                                    (List) entry.getValue());
                            String initial = key.substring(0, 1).toUpperCase();
                            String replaced = (String) replacements.get(initial);
                            if (replaced != null) {
                                initial = replaced;
                            }
                            List bucket = (List) initialGroups.get(initial);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(initialGroups, initial);
                            }
                            bucket.add(named);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) initialGroups.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) upperGroups.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (patternMatched.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : StringDecoder.decode(30, ""), -6)), 0, 0, true);
                        int count = patternMatched.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) patternMatched.get(idx);
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (others.size() <= 0 && noAuthor.size() <= 0) {
                        break;
                    }
                    SymbolNode header = newTreeNode(newKeyedValue(getString(2131886186)), 0, 0, true);
                    int count = others.size();
                    for (int idx = 0; idx < count; idx++) {
                        Map.Entry entry = (Map.Entry) others.get(idx);
                        buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                    }
                    buildSearchTree(getString(2131886186), noAuthor, addTarget, header);
                }
                break;
            }
            case 3: {
                Arrays.sort(books, this.comparators[BookSorter.BY_PURCHASE_DATE.ordinal()]);
                LinkedHashMap byYear = new LinkedHashMap();
                ArrayList noDate = new ArrayList();
                for (BookItem book : books) {
                    this.collectSelected(selectedMap, book);
                    if (book.getPurchaseDate() == null) {
                        noDate.add(book);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(book.getPurchaseDate());
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        LinkedHashMap byMonth = (LinkedHashMap) byYear.get(year);
                        if (byMonth == null) {
                            byMonth = new LinkedHashMap();
                            byYear.put(year, byMonth);
                        }
                        List monthBooks = (List) byMonth.get(month);
                        if (monthBooks == null) {
                            monthBooks = new ArrayList();
                            byMonth.put(month, monthBooks);
                        }
                        monthBooks.add(book);
                    }
                }

                // Add unselected items
                int unselCount = unselected.size();
                for (int idx = 0; idx < unselCount; idx++) {
                    this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                }

                this.replaceSelection(selectedMap, groupedMap);

                for (Map.Entry yearEntry : (Set<Map.Entry>) byYear.entrySet()) {
                    for (Map.Entry monthEntry : (Set<Map.Entry>) ((LinkedHashMap) yearEntry.getValue()).entrySet()) {
                        Object[] args = new Object[2];
                        int size = ((List) monthEntry.getValue()).size();
                        args[0] = String.valueOf(yearEntry.getKey());
                        args[1] = String.valueOf(((Integer) monthEntry.getKey()).intValue() + 1);
                        SymbolNode keyNode = newTreeNode(newKeyedValue(getString(2131886197, args)), size, 1, true);
                        keyNode.setCount(size);
                        boolean sel = isItemSelected(addTarget, keyNode);
                        keyNode.setLeaf(sel);
                        for (BookItem book : (List<BookItem>) monthEntry.getValue()) {
                            int index = ((List) monthEntry.getValue()).indexOf(book);
                            SymbolNode childNode = newTreeNode(book, 0, 2, sel);
                            childNode.setIndex(index);
                            childNode.setParent(keyNode);
                            keyNode.children.add(childNode);
                        }
                    }
                }
                if (noDate.size() > 0) {
                    int size = noDate.size();
                    SymbolNode keyNode = newTreeNode(newKeyedValue(getString(2131886186)), size, 1, true);
                    keyNode.setCount(size);
                    boolean sel = isItemSelected(addTarget, keyNode);
                    keyNode.setLeaf(sel);
                    int count = noDate.size();
                    for (int idx = 0; idx < count; idx++) {
                        BookItem book = (BookItem) noDate.get(idx);
                        int index = noDate.indexOf(book);
                        SymbolNode childNode = newTreeNode(book, 0, 2, sel);
                        childNode.setIndex(index);
                        childNode.setParent(keyNode);
                        keyNode.children.add(childNode);
                    }
                }
                break;
            }
            case 4: {
                Arrays.sort(books, this.comparators[BookSorter.BY_READ_DATE.ordinal()]);
                LinkedHashMap byYear = new LinkedHashMap();
                ArrayList noDate = new ArrayList();
                for (BookItem book : books) {
                    this.collectSelected(selectedMap, book);
                    Date date = getSortDate(book);
                    if (date == null) {
                        noDate.add(book);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(1);
                        int month = calendar.get(2);
                        LinkedHashMap byMonth = (LinkedHashMap) byYear.get(year);
                        if (byMonth == null) {
                            byMonth = new LinkedHashMap();
                            byYear.put(year, byMonth);
                        }
                        List monthBooks = (List) byMonth.get(month);
                        if (monthBooks == null) {
                            monthBooks = new ArrayList();
                            byMonth.put(month, monthBooks);
                        }
                        monthBooks.add(book);
                    }
                }

                // Add unselected items
                int unselCount = unselected.size();
                for (int idx = 0; idx < unselCount; idx++) {
                    this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                }

                this.replaceSelection(selectedMap, groupedMap);

                for (Map.Entry yearEntry : (Set<Map.Entry>) byYear.entrySet()) {
                    for (Map.Entry monthEntry : (Set<Map.Entry>) ((LinkedHashMap) yearEntry.getValue()).entrySet()) {
                        Object[] args = new Object[2];
                        int size = ((List) monthEntry.getValue()).size();
                        args[0] = String.valueOf(yearEntry.getKey());
                        args[1] = String.valueOf(((Integer) monthEntry.getKey()).intValue() + 1);
                        SymbolNode keyNode = newTreeNode(newKeyedValue(getString(2131886197, args)), size, 1, true);
                        keyNode.setCount(size);
                        boolean sel = isItemSelected(addTarget, keyNode);
                        keyNode.setLeaf(sel);
                        for (BookItem book : (List<BookItem>) monthEntry.getValue()) {
                            int index = ((List) monthEntry.getValue()).indexOf(book);
                            SymbolNode childNode = newTreeNode(book, 0, 2, sel);
                            childNode.setIndex(index);
                            childNode.setParent(keyNode);
                            keyNode.children.add(childNode);
                        }
                    }
                }
                if (noDate.size() > 0) {
                    int size = noDate.size();
                    SymbolNode keyNode = newTreeNode(newKeyedValue(getString(2131886220)), size, 1, true);
                    keyNode.setCount(size);
                    boolean sel = isItemSelected(addTarget, keyNode);
                    keyNode.setLeaf(sel);
                    int count = noDate.size();
                    for (int idx = 0; idx < count; idx++) {
                        BookItem book = (BookItem) noDate.get(idx);
                        int index = noDate.indexOf(book);
                        SymbolNode childNode = newTreeNode(book, 0, 2, sel);
                        childNode.setIndex(index);
                        childNode.setParent(keyNode);
                        keyNode.children.add(childNode);
                    }
                }
                break;
            }
            case 5: {
                if (FeatureFlags.isNewGroupingEnabled()) {
                    Arrays.sort(getActiveItems(), this.comparators[BookSorter.BY_SERIES.ordinal()]);
                    ArrayList noSeries = new ArrayList();
                    LinkedHashMap bySeries = new LinkedHashMap();
                    HashMap seriesNames = new HashMap();
                    for (BookItem book : getActiveItems()) {
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeries()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesNames.containsKey(seriesId) && !KanaTextUtils.isNullOrEmpty(book.getSeries())) {
                                seriesNames.put(seriesId, book.getSeries());
                            }
                        } else {
                            noSeries.add(book);
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    LinkedHashMap byName = new LinkedHashMap();
                    LinkedHashMap nameGroups = new LinkedHashMap();
                    ArrayList seenIds = new ArrayList();
                    ArrayList unnamed = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) bySeries.entrySet()) {
                        String name = (String) seriesNames.get(entry.getKey());
                        AbstractMap.SimpleEntry named = new AbstractMap.SimpleEntry<>(name, (List) entry.getValue());
                        if (KanaTextUtils.isNullOrEmpty(name)) {
                            unnamed.add(named);
                            continue;
                        }
                        List group = (List) nameGroups.get(name);
                        if (!seenIds.contains(entry.getKey())) {
                            if (group == null) {
                                group = StringFormatter.putNewList(nameGroups, name);
                            }
                        } else {
                            seenIds.add((Integer) entry.getKey());
                        }
                        group.add(named);
                    }
                    ArrayList sortedGroups = new ArrayList(nameGroups.entrySet());
                    Collections.sort(sortedGroups, new EntryComparator(this, (byte) 16));
                    int groupCount = sortedGroups.size();
                    for (int idx = 0; idx < groupCount; idx++) {
                        Object group = sortedGroups.get(idx);
                        for (Map.Entry entry : (List<Map.Entry>) ((Map.Entry) group).getValue()) {
                            String key = (String) entry.getKey();
                            List bucket = (List) byName.get(key);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(byName, key);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                        loadGroupedItemsSorted((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    loadGroupedItemsSorted(unnamed, getString(2131886186), addTarget);
                    buildSearchTree(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
                } else if (FeatureFlags.isLegacyGroupingEnabled()) {
                    Arrays.sort(books, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                    ArrayList noSeries = new ArrayList();
                    LinkedHashMap bySeries = new LinkedHashMap();
                    HashMap seriesNames = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeries()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesNames.containsKey(seriesId) && !KanaTextUtils.isNullOrEmpty(book.getSeries())) {
                                seriesNames.put(seriesId, book.getSeries());
                            }
                        } else {
                            noSeries.add(book);
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    RegexLookup grouper = new RegexLookup((byte) 14);
                    LinkedHashMap patterns = new LinkedHashMap();
                    int tableSeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(227, (tableSeed << 1) % tableSeed != 0
                            ? StringDecoder.decode(1, "") : firstPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(455, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 6) : secondPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(915, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 33) : thirdPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(1155, (tableSeed << 2) % tableSeed != 0
                            ? StringDecoder.decode(4, "") : fourthPatternText, "", patterns);
                    tableSeed = ViewHelpers.putPattern(341, (tableSeed << 2) % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 30) : emptyKey, "", patterns);
                    tableSeed = ViewHelpers.putPattern(4, tableSeed * 3 % tableSeed != 0
                            ? StringDecoder.decode(35, "") : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(899, tableSeed * 3 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 32) : "", "", patterns);
                    tableSeed = ViewHelpers.putPattern(611, tableSeed * 3 % tableSeed == 0
                            ? "" : StringDecoder.decode(52, ""), "", patterns);
                    tableSeed = ViewHelpers.putPattern(5, tableSeed * 5 % tableSeed != 0
                            ? ClientStreamTracer$1.equals("", 117) : "", "", patterns);
                    patterns.put("", Pattern.compile(StringDecoder.decode(1221, tableSeed * 5 % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 85))));

                    LinkedHashMap bucketed = new LinkedHashMap();
                    LinkedHashMap grouped = new LinkedHashMap();
                    LinkedHashMap normalized = new LinkedHashMap();
                    ArrayList symbolStart = new ArrayList();
                    ArrayList patternMatched = new ArrayList();
                    ArrayList others = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) bySeries.entrySet()) {
                        String name = (String) seriesNames.get(entry.getKey());
                        if (KanaTextUtils.isNullOrEmpty(name)) {
                            others.add(entry);
                            continue;
                        }
                        String groupKey = grouper.findMatchingKey(name);
                        if (!KanaTextUtils.isNullOrEmpty(groupKey)) {
                            List bucket = (List) grouped.get(groupKey);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                int seed = ClientStreamTracer$1.equals();
                                String prefix = seed * 3 % seed != 0 ? StringDecoder.decode(90, "") : "";
                                ClientStreamTracer$1.equals(prefix, 1209);
                                grouped.put(groupKey, bucket);
                            }
                            bucket.add(entry);
                        } else if (RegexLookup.matchesInitialPattern(name)) {
                            others.add(entry);
                        } else if (RegexLookup.normalizeInitial(name) != null) {
                            String initialKey = RegexLookup.normalizeInitial(name);
                            List bucket = (List) normalized.get(initialKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(normalized, initialKey);
                            }
                            bucket.add(entry);
                        } else if (!RegexLookup.isSymbolStart(name)) {
                            int seed = StringDecoder.seed();
                            String initial = Pattern.compile(StringDecoder.decode(4, (seed << 2) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 125) : "")).matcher(name).find()
                                    && name.length() > 1 ? name.substring(1, 2) : name.substring(0, 1);
                            String matchedKey = null;
                            for (Map.Entry patternEntry : (Set<Map.Entry>) patterns.entrySet()) {
                                if (((Pattern) patternEntry.getValue()).matcher(initial).find()) {
                                    matchedKey = (String) patternEntry.getKey();
                                    break;
                                }
                            }
                            if (matchedKey != null) {
                                patternMatched.add(entry);
                            } else {
                                others.add(entry);
                            }
                        } else {
                            symbolStart.add(entry);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) grouped.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            String groupKey = grouper.findMatchingKey((String) seriesNames.get(entry.getKey()));
                            List bucket = (List) bucketed.get(groupKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(bucketed, groupKey);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) bucketed.entrySet()) {
                        loadGroupedItems((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) normalized.entrySet()) {
                        loadGroupedItems((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    int firstLabelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(symbolStart, ClientStreamTracer$1.equals((firstLabelSeed << 2) % firstLabelSeed == 0
                            ? "" : StringDecoder.decode(48, ""), 112), addTarget);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(patternMatched, ClientStreamTracer$1.equals((secondLabelSeed << 1) % secondLabelSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 10), 9), addTarget);
                    loadGroupedItems(others, getString(2131886186), addTarget);
                    buildSearchTree(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
                } else {
                    Arrays.sort(books, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                    ArrayList noSeries = new ArrayList();
                    LinkedHashMap bySeries = new LinkedHashMap();
                    HashMap seriesReadings = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeries()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesReadings.containsKey(seriesId)
                                    && !KanaTextUtils.isNullOrEmpty(book.getSeriesKana())) {
                                seriesReadings.put(seriesId, book.getSeriesKana());
                            }
                        } else {
                            noSeries.add(book);
                        }
                    }

                    // Add unselected items
                    int unselCount = unselected.size();
                    for (int idx = 0; idx < unselCount; idx++) {
                        this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                    }

                    this.replaceSelection(selectedMap, groupedMap);

                    int keySeed = StringDecoder.seed();
                    StringDecoder.decode(50, (keySeed << 1) % keySeed == 0 ? "" : StringDecoder.decode(27, ""));
                    LinkedHashMap keyPatterns = new LinkedHashMap();
                    keySeed = StringDecoder.seed();
                    String patternKey = StringDecoder.decode(-37, keySeed * 3 % keySeed == 0
                            ? "" : StringDecoder.decode(21, ""));
                    keySeed = StringDecoder.seed();
                    int tableSeed = ViewHelpers.putPattern(3, (keySeed << 2) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 60) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(89, tableSeed * 5 % tableSeed == 0
                            ? "" : StringDecoder.decode(122, ""));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(18, keySeed * 5 % keySeed == 0
                            ? "" : StringDecoder.decode(117, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(4, tableSeed * 5 % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 87));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(6, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 6) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(297, (tableSeed << 2) % tableSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 64));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(104, keySeed * 3 % keySeed != 0
                            ? StringDecoder.decode(50, "") : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(169, (tableSeed << 2) % tableSeed != 0
                            ? StringDecoder.decode(35, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(24, keySeed * 3 % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 5) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(925, tableSeed * 3 % tableSeed != 0
                            ? StringDecoder.decode(30, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(15, (keySeed << 1) % keySeed == 0
                            ? "" : StringDecoder.decode(68, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(12, tableSeed * 5 % tableSeed != 0
                            ? StringDecoder.decode(111, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(1575, (keySeed << 1) % keySeed == 0
                            ? "" : StringDecoder.decode(106, ""), patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(-29, (tableSeed << 1) % tableSeed == 0
                            ? "" : StringDecoder.decode(118, ""));
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(63, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 122) : "", patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(46, (tableSeed << 1) % tableSeed != 0
                            ? StringDecoder.decode(10, "") : "");
                    keySeed = StringDecoder.seed();
                    tableSeed = ViewHelpers.putPattern(-7, (keySeed << 1) % keySeed != 0
                            ? StringDecoder.decode(9, "") : BA.LAST_KEY_TEXT, patternKey, keyPatterns);
                    patternKey = StringDecoder.decode(214, (tableSeed << 2) % tableSeed == 0
                            ? "" : StringDecoder.decode(24, ""));
                    keySeed = StringDecoder.seed();
                    keyPatterns.put(patternKey, Pattern.compile(StringDecoder.decode(23, (keySeed << 1) % keySeed != 0
                            ? ClientStreamTracer$1.equals("", 50) : "")));

                    HashMap replacements = new HashMap();
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");
                    replacements.put("", "");

                    LinkedHashMap initialGroups = new LinkedHashMap();
                    LinkedHashMap patternGroups = new LinkedHashMap();
                    LinkedHashMap upperGroups = new LinkedHashMap();
                    ArrayList patternMatched = new ArrayList();
                    ArrayList others = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) bySeries.entrySet()) {
                        String reading = (String) seriesReadings.get(entry.getKey());
                        if (KanaTextUtils.isNullOrEmpty(reading)) {
                            others.add(entry);
                            continue;
                        }
                        String initial = reading.substring(0, 1);
                        String matchedKey = null;
                        for (Map.Entry patternEntry : (Set<Map.Entry>) keyPatterns.entrySet()) {
                            if (((Pattern) patternEntry.getValue()).matcher(initial).matches()) {
                                matchedKey = (String) patternEntry.getKey();
                                break;
                            }
                        }
                        if (KanaTextUtils.isNullOrEmpty(matchedKey)) {
                            int seed = ClientStreamTracer$1.equals();
                            if (initial.matches(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 105), 1125))) {
                                String upper = reading.substring(0, 1).toUpperCase();
                                List bucket = (List) upperGroups.get(upper);
                                if (bucket == null) {
                                    bucket = StringFormatter.putNewList(upperGroups, upper);
                                }
                                bucket.add(entry);
                            } else {
                                int otherSeed = ClientStreamTracer$1.equals();
                                if (initial.matches(ClientStreamTracer$1.equals((otherSeed << 1) % otherSeed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 64), 236))) {
                                    patternMatched.add(entry);
                                } else {
                                    others.add(entry);
                                }
                            }
                        } else {
                            List bucket = (List) patternGroups.get(matchedKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(patternGroups, matchedKey);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) patternGroups.entrySet()) {
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            String initial = ((String) seriesReadings.get(entry.getKey())).substring(0, 1).toUpperCase();
                            String replaced = (String) replacements.get(initial);
                            if (replaced != null) {
                                initial = replaced;
                            }
                            List bucket = (List) initialGroups.get(initial);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(initialGroups, initial);
                            }
                            bucket.add(entry);
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) initialGroups.entrySet()) {
                        loadGroupedItems((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) upperGroups.entrySet()) {
                        loadGroupedItems((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    int labelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(patternMatched, ClientStreamTracer$1.equals(labelSeed * 3 % labelSeed != 0
                            ? StringDecoder.decode(85, "") : "", 181), addTarget);
                    loadGroupedItems(others, getString(2131886186), addTarget);
                    buildSearchTree(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
                }
                break;
            }
            case 6: {
                Arrays.sort(books, this.comparators[BookSorter.BY_PUBLISHER.ordinal()]);
                TreeMap byPublisher = new TreeMap();
                for (BookItem book : books) {
                    String label = "";
                    this.collectSelected(selectedMap, book);
                    String publisher = book.getPublisher();
                    String labelName = book.getLabel();
                    if (publisher == null) {
                        publisher = "";
                    }
                    if (labelName != null) {
                        label = labelName;
                    }
                    LinkedHashMap byLabel = (LinkedHashMap) byPublisher.get(publisher);
                    if (byLabel == null) {
                        byLabel = new LinkedHashMap();
                        byPublisher.put(publisher, byLabel);
                    }
                    List labelBooks = (List) byLabel.get(label);
                    if (labelBooks == null) {
                        labelBooks = StringFormatter.putNewList(byLabel, label);
                    }
                    labelBooks.add(book);
                }

                // Add unselected items
                int unselCount = unselected.size();
                for (int idx = 0; idx < unselCount; idx++) {
                    this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                }

                this.replaceSelection(selectedMap, groupedMap);

                if (FeatureFlags.isLegacyGroupingEnabled()) {
                    ArrayList publishers = new ArrayList(byPublisher.entrySet());
                    Collections.sort(publishers, new EntryComparator(this, (byte) 17));
                    int publisherCount = publishers.size();
                    for (int idx = 0; idx < publisherCount; idx++) {
                        Map.Entry entry = (Map.Entry) publishers.get(idx);
                        if (!((String) entry.getKey()).equals("")) {
                            SymbolNode header = newTreeNode(newKeyedValue((String) entry.getKey()), 0, 0, true);
                            ArrayList labels = new ArrayList(((LinkedHashMap) entry.getValue()).entrySet());
                            Collections.sort(labels, new EntryComparator(this, (byte) 18));
                            int labelCount = labels.size();
                            for (int labelIdx = 0; labelIdx < labelCount; labelIdx++) {
                                Map.Entry labelEntry = (Map.Entry) labels.get(labelIdx);
                                if (!((String) labelEntry.getKey()).equals("")) {
                                    Collections.sort((List) labelEntry.getValue(), new EntryComparator(this, (byte) 19));
                                    buildSearchTree((String) labelEntry.getKey(), (List) labelEntry.getValue(),
                                            addTarget, header);
                                }
                            }
                            if (((LinkedHashMap) entry.getValue()).get("") != null) {
                                buildSearchTree(getString(2131886183),
                                        (List) ((LinkedHashMap) entry.getValue()).get(""), addTarget, header);
                            }
                        }
                    }
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) byPublisher.entrySet()) {
                        String key = (String) entry.getKey();
                        if (!key.equals("")) {
                            SymbolNode header = newTreeNode(newKeyedValue(key), 0, 0, true);
                            for (Map.Entry labelEntry : (Set<Map.Entry>) ((LinkedHashMap) entry.getValue()).entrySet()) {
                                if (!((String) labelEntry.getKey()).equals("")) {
                                    buildSearchTree((String) labelEntry.getKey(), (List) labelEntry.getValue(),
                                            addTarget, header);
                                }
                            }
                            if (((LinkedHashMap) entry.getValue()).get("") != null) {
                                buildSearchTree(getString(2131886183),
                                        (List) ((LinkedHashMap) entry.getValue()).get(""), addTarget, header);
                            }
                        }
                    }
                }
                // Books without a publisher go last
                if (byPublisher.get("") != null) {
                    SymbolNode header = newTreeNode(newKeyedValue(getString(2131886184)), 0, 0, true);
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) byPublisher.get("")).entrySet()) {
                        if (!((String) entry.getKey()).equals("")) {
                            buildSearchTree((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (((LinkedHashMap) byPublisher.get("")).get("") != null) {
                        buildSearchTree(getString(2131886183), (List) ((LinkedHashMap) byPublisher.get("")).get(""),
                                addTarget, header);
                    }
                }
                break;
            }
            case 7: {
                Arrays.sort(books, this.comparators[BookSorter.BY_CATEGORY.ordinal()]);
                LinkedHashMap byCategory = new LinkedHashMap();
                String[] categoryNames = getResources().getStringArray(2130903040);
                for (int idx = categoryNames.length - 1; idx >= 0; idx--) {
                    byCategory.put(categoryNames[idx], new ArrayList<>());
                }
                for (BookItem book : books) {
                    this.collectSelected(selectedMap, book);
                    String categoryName = categoryNames[book.getCategoryIndex()];
                    List categoryBooks = (List) byCategory.get(categoryName);
                    if (categoryBooks == null) {
                        categoryBooks = StringFormatter.putNewList(byCategory, categoryName);
                    }
                    categoryBooks.add(book);
                }

                // Add unselected items
                int unselCount = unselected.size();
                for (int idx = 0; idx < unselCount; idx++) {
                    this.collectSelected(groupedMap, (BookItem) unselected.get(idx));
                }

                this.replaceSelection(selectedMap, groupedMap);

                for (Map.Entry entry : (Set<Map.Entry>) byCategory.entrySet()) {
                    int size = ((List) entry.getValue()).size();
                    SymbolNode keyNode = newTreeNode(newKeyedValue((String) entry.getKey()), size, 1, true);
                    keyNode.setCount(size);
                    boolean sel = isItemSelected(addTarget, keyNode);
                    keyNode.setLeaf(sel);
                    for (BookItem book : (List<BookItem>) entry.getValue()) {
                        int index = ((List) entry.getValue()).indexOf(book);
                        SymbolNode childNode = newTreeNode(book, 0, 2, sel);
                        childNode.setIndex(index);
                        childNode.setParent(keyNode);
                        keyNode.children.add(childNode);
                    }
                }
                break;
            }
            default:
                break;
        }

        // Refresh adapter view
        this.adapter.expandGroup(this.filterItem, this.viewMode);

        // Handle swipe-refresh state
        SwipeRefreshLayout refresh = this.swipeRefresh;
        boolean isRefreshing = refresh.isRefreshing();
        if (isRefreshing) {
            refresh.setRefreshing(false);
            this.refreshView();
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    public BaseBookListView() {
        new Handler();
        dataSource = new ResourceProvider(this, (byte) 1);
        broadcastReceiver = new MultiActionReceiver(this, (byte) 5);
        actionHandler = null;
    }

    public final void computeColumnLayout() {
        int displayWidthPx = DensityUtils.getScreenWidth(this);
        int[] columnMetrics = this.columnMetrics;
        if (ModeConst.DETAIL == this.viewMode) {
            boolean isVerticalKey = this.layoutKey.equals(LayoutKey.STANDARD.toString());
            int itemWidthPx = isVerticalKey ? DensityUtils.dpToPx(120.0F, this) : DensityUtils.dpToPx(86.0F, this);
            int itemMinHeightPx = isVerticalKey ? DensityUtils.dpToPx(100.0F, this) : DensityUtils.dpToPx(70.0F, this);
            int horizontalPaddingPx = DensityUtils.dpToPx(16.0F, this);
            if (this.compactMode) {
                horizontalPaddingPx <<= 1;
            }
            int gridWidthPx = displayWidthPx - horizontalPaddingPx;
            int columns = displayWidthPx / itemWidthPx;
            int itemColumns = Math.max(columns, 1);
            int colWidth = gridWidthPx / itemColumns;
            int topPadding = (colWidth - itemMinHeightPx) / 2;
            int leftPadding = (displayWidthPx - itemColumns * colWidth) / 2;
            columnMetrics[0] = colWidth + leftPadding;
            columnMetrics[1] = colWidth;
            columnMetrics[2] = displayWidthPx;
            columnMetrics[3] = topPadding;
            columnMetrics[4] = leftPadding + topPadding;
            columnMetrics[5] = columns;
        } else if (ModeConst.CARD == this.viewMode) {
            // one column per 320dp of width
            int colDp320 = displayWidthPx / DensityUtils.dpToPx(320.0F, this);
            if (!this.compactMode) {
                int fitCols = Math.max(colDp320, 1);
                columnMetrics[1] = displayWidthPx / fitCols;
                columnMetrics[2] = displayWidthPx;
                columnMetrics[5] = fitCols;
            } else {
                int fitCols = Math.max(colDp320, 2);
                columnMetrics[1] = displayWidthPx / fitCols;
                columnMetrics[2] = displayWidthPx;
                columnMetrics[5] = fitCols;
            }
        } else if (ModeConst.SINGLE_COLUMN == this.viewMode) {
            columnMetrics[1] = displayWidthPx;
            columnMetrics[2] = displayWidthPx;
            columnMetrics[5] = 1;
        } else {
            columnMetrics[2] = displayWidthPx;
            columnMetrics[5] = 1;
        }
    }

    public void resetLoading() {
        this.isLoading = false;
    }

    public final void updateSelection(BookItem item, boolean selected) {
        if (item.isHidden()) {
            return;
        }
        String id = item.getBookId();
        if (isSupported(id)) {
            return;
        }
        if (selected) {
            this.selectedItems.put(id, item);
        } else {
            this.selectedItems.remove(id);
        }
    }

    public final void showProgressDialog() {
        if (this.dialog == null) {
            this.dialog = new ProgressDialog2(this);
            this.dialog.setCancelable(false);
            this.dialog.setOnCancelListener(new CancelListener3());
        }
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public static int compareTitles(String titleA, String titleB) {
        if (KanaTextUtils.isNullOrEmpty(titleA)) {
            return -1;
        }
        if (KanaTextUtils.isNullOrEmpty(titleB)) {
            return 1;
        }
        String upperA = titleA.toUpperCase();
        String upperB = titleB.toUpperCase();
        String firstCharA = upperA.substring(0, 1);
        String firstCharB = upperB.substring(0, 1);
        // single-byte initials sort before multi-byte ones
        boolean isAsciiA = firstCharA.getBytes().length == 1;
        boolean isAsciiB = firstCharB.getBytes().length == 1;
        if (isAsciiA && !isAsciiB) {
            return -1;
        }
        if (isAsciiA && isAsciiB) {
            return upperA.compareTo(upperB);
        }
        if (isAsciiB && !isAsciiA) {
            return 1;
        }
        int cipherKey = ClientStreamTracer$1.equals();
        String language = ClientStreamTracer$1.equals((cipherKey << 2) % cipherKey != 0 ? ClientStreamTracer$1.equals("", 49) : "", 875);
        int decoderKey = StringDecoder.seed();
        StringDecoder.decode(583, (decoderKey << 1) % decoderKey != 0 ? ClientStreamTracer$1.equals("", 98) : "");
        boolean isPhone = !DeviceUtil.isTablet();
        Locale locale = isPhone ? new Locale(language) : LocaleUtil.forLanguage(language);
        return ((RuleBasedCollator) Collator.getInstance(locale)).compare(upperA, upperB);
    }

    public static int compareTitlesTraditionalChinese(String titleA, String titleB) {
        if (KanaTextUtils.isNullOrEmpty(titleA)) {
            return -1;
        }
        if (KanaTextUtils.isNullOrEmpty(titleB)) {
            return 1;
        }
        String upperA = titleA.toUpperCase();
        String upperB = titleB.toUpperCase();
        String firstCharA = upperA.substring(0, 1);
        String firstCharB = upperB.substring(0, 1);
        boolean isAsciiA = firstCharA.getBytes().length == 1;
        boolean isAsciiB = firstCharB.getBytes().length == 1;
        if (isAsciiA && !isAsciiB) {
            return -1;
        }
        if (isAsciiA && isAsciiB) {
            return upperA.compareTo(upperB);
        } else if (isAsciiB && !isAsciiA) {
            return 1;
        } else {
            return ((RuleBasedCollator) Collator.getInstance(Locale.TRADITIONAL_CHINESE)).compare(upperA, upperB);
        }
    }

    public static int compareByCount(BookItem a, BookItem b) {
        Integer countA = a.getCount();
        Integer countB = b.getCount();
        if (countA == null) {
            return countB == null ? 0 : -1;
        } else if (countB == null) {
            return 1;
        } else {
            return countA.compareTo(countB);
        }
    }

    public static int compareByRating(BookItem a, BookItem b) {
        Double ratingA = a.getRating();
        Double ratingB = b.getRating();
        if (ratingA == null) {
            return ratingB == null ? 0 : -1;
        } else if (ratingB == null) {
            return 1;
        } else {
            return ratingA.compareTo(ratingB);
        }
    }

    public static Date getSortDate(BookItem item) {
        if (!item.hasSortDate() && KanaTextUtils.isNullOrEmpty(item.getSortKey())) {
            return null;
        }
        long publishDate = item.getReleaseDate().getTime();
        return publishDate > 0L ? item.getReleaseDate() : new Date(item.getTimestamp());
    }

    public static Integer parseVolumeNumber(BookItem item) {
        if (KanaTextUtils.isNullOrEmpty(item.getVolumeLabel())) {
            return null;
        } else if (item.getVolumeLabel().length() != 5) {
            return null;
        } else {
            int decoderKey = StringDecoder.seed();
            Pattern pattern = Pattern.compile(StringDecoder.decode(2205, decoderKey * 3 % decoderKey != 0 ? StringDecoder.decode(68, "") : ""));
            Matcher matcher = pattern.matcher(item.getVolumeLabel());
            if (!matcher.find()) {
                return null;
            } else {
                int number = Integer.parseInt(matcher.group(1));
                return number == 0 ? null : number;
            }
        }
    }

    public static boolean isItemSelected(CopyOnWriteArrayList list, SymbolNode node) {
        int index = list.indexOf(node);
        return index == -1 || ((SymbolNode) list.get(index)).leaf;
    }

    public static ArticleItem newKeyedValue(String key) {
        ArticleItem item = new ArticleItem();
        item.title = key;
        return item;
    }

    public final void showSnackbar(final View view, final String message) {
        // 上位でCoordinator系ツリーが発見できた場合はそちらを優先する
        ViewGroup parent = null;
        for (View current = view; current != null; current = ((current.getParent() instanceof View) ? (View) current.getParent() : null)) {
            if (current instanceof CoordinatorLayout) {
                parent = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                // content以外のFrameLayoutは候補として保持し、さらに上位を探す
                parent = (ViewGroup) current;
                if (current.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            ThrowingAdapter.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
            return;
        }

        // Snackbar
        final Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(R.drawable.custom_snackbar);
        snackbar.getView().setPadding(DensityUtils.dpToPx(16, activity), 0, DensityUtils.dpToPx(16, activity), 0);
        // 本文テキスト
        final TextView bodyText = snackbar.getView().findViewById(R.id.snackbar_text);
        bodyText.setPadding(0, 0, 0, 0);
        bodyText.setTextColor(getResources().getColor(R.color.High));
        final ViewGroup.LayoutParams bodyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyText.setLayoutParams(bodyLp);
        final TextView actionTextView = snackbar.getView().findViewById(R.id.snackbar_action);
        actionTextView.setPadding(0, 0, 0, 0);
        actionTextView.setTextColor(getResources().getColor(R.color.HighLight));
        // Snackbar表示
        snackbar.show();
    }

    @Override
    public final void onAfterSetup() {
    }

    public final void saveItemIds(final Long bookId) {
        final BookMeta infoRecord = this.bookmarkStore.getStatePair(bookId);
        // 項目一覧を取得する
        final List<BookItem> items = bookLoader.loadItems(bookId, infoRecord.sortType, false);
        // 各項目の値を保持
        final List<String> ids = new ArrayList<String>();
        for (BookItem item : items) {
            ids.add(item.getDescription());
        }
        // DBに登録する
        this.bookmarkStore.updateString(String.valueOf(bookId), KanaTextUtils.joinWith(",", ids.toArray(new String[0])));
    }

    public abstract void reloadList();

    public final void populateTagChips(final ViewGroup flowLayout) {
        flowLayout.removeAllViews();

        int px;
        if (this.compactMode) {
            px = DensityUtils.dpToPx(56.0F, this.activity);
        } else {
            px = DensityUtils.dpToPx(40.0F, this.activity);
        }
        int px2;
        if (this.compactMode) {
            px2 = DensityUtils.dpToPx(20.0F, this.activity);
        } else {
            px2 = DensityUtils.dpToPx(12.0F, this.activity);
        }
        final int horizontalPadding = px2;
        final int containerAvailableWidth = (DensityUtils.getScreenWidth(this.activity) - px) / 3;
        // 一覧を読み込む
        List<BookEvent> tags = new ArrayList<BookEvent>();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // 難読化された文字列を復元する
        int seed = StringCipher.randomSeed();
        String tables = (seed * 3 % seed == 0) ? " 14$40\u000622/)1-9" : StringCipher.decode(28, "Hu\u007fk `no$jsu(z}jec}/s~\u007f~q{r7p|h$");
        builder.setTables(StringCipher.decode(211, tables));
        SQLiteDatabase db = this.bookmarkDao.database;
        int seed1 = StringCipher.randomSeed();
        String selection = ((seed1 << 1) % seed1 != 0) ? StringCipher.decode(73, "\u001c\r' ") : "\u0012=;1%' thvh";
        final String inc = StringCipher.decode(-51, selection);
        final String[] args = new String[]{String.valueOf(ColumnConfig.current.value)};
        int seed2 = StringCipher.randomSeed();
        String order = ((seed2 << 1) % seed2 == 0) ? "C~lzaug\\eq" : ClientStreamTracer$1.equals("R?GM}ygjlX)d[TRaLDZuxr^nGH5ofTR4enJei8]jW=)epDArL@-c@CFq|X,-\u000e$yx", 6);
        final String sortOrder = StringCipher.decode(28, order);
        try (Cursor cursor = builder.query(db, null, inc, args, null, null, sortOrder)) {
            while (cursor.moveToNext()) {
                PageDao.addRow(tags, cursor);
            }
        }

        if (tags.size() == 0) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
        }

        int tagHorizontalPadding = DensityUtils.dpToPx(10.0F, this.activity);
        flowLayout.setPadding(horizontalPadding, tagHorizontalPadding, horizontalPadding, tagHorizontalPadding);
        for (final BookEvent tag : tags) {
            final TextView textView = new TextView(this.activity);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.drawable.tag_chip_background);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setTextColor(getResources().getColor(R.color.TagText));
            final int px4 = DensityUtils.dpToPx(6.0F, this.activity);
            final int px5 = DensityUtils.dpToPx(8.0F, this.activity);
            textView.setPadding(px5, px4, px5, px4);
            textView.setText(tag.name);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(containerAvailableWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (tags.indexOf(tag) != 0) {
                params.leftMargin = px5;
            }
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new ClickDispatcher4(this, tag, (byte) 14));
            flowLayout.addView((View) textView);
        }
    }

    public final void updateFloatingViews(final AppBarLayout appBarLayout) {
        if (appBarLayout.getBottom() < 0) {
            return;
        }

        final float translationY = (float) appBarLayout.getBottom();
        // 追従ビューを表示し続ける
        this.container.setTranslationY(translationY);
        this.fastScrollBar.setTranslationY(translationY);
        // 上位ヘッダーが表示されている場合のみ連動して表示・非表示を行う
        if (this.headerLayout.getVisibility() == View.GONE) {
            this.secondFilterCell.setVisibility(View.GONE);
            return;
        }

        // ヘッダーがツールバー下端より上に出たら表示する
        final View followerView;
        final int[] location;
        int headerHeight;
        int baseHeight;
        followerView = this.headerLayout;
        location = new int[2];
        followerView.getLocationOnScreen(location);
        headerHeight = DensityUtils.dpToPx(56.0F, activity);
        baseHeight = DensityUtils.getStatusBarHeight(activity) + headerHeight;
        final View followerView2 = this.secondFilterCell;
        if (location[1] <= baseHeight) {
            followerView2.setVisibility(View.VISIBLE);
        } else {
            followerView2.setVisibility(View.GONE);
        }
    }

    public final void buildSearchTree(final String query, List<BookItem> items, final CopyOnWriteArrayList<SymbolNode> selectedSymbols, final SymbolNode parent) {
        final int depth = items.size();
        if (depth == 0) {
            return;
        }
        ArticleItem keyedItem = newKeyedValue(query);
        final SymbolNode node = newTreeNode(keyedItem, depth, 1, true);
        node.parent = parent;
        node.leaf = isItemSelected(selectedSymbols, node);

        int index = 0;
        for (; !(items.size() <= 0); index++) {

            List<BookItem> subset = new ArrayList<>();
            BookItem symbolItem = items.get(0);
            subset.add(symbolItem);
            for (BookItem item : items) {
                // 配下理由判定
                if ((item.getDescription().equals(symbolItem.getDescription()))
                        || (KanaTextUtils.isNullOrEmpty(item.getSeries()))
                        || (!item.getSeriesId().equals(symbolItem.getSeriesId()))
                        || (item.getSeriesId() == -1)) {
                    continue;
                }
                if (BookSorter.BY_PUBLISHER == getFilterState()) {
                    // 配下タイトル判定
                    final String symbol = item.getSeries();
                    final String title = item.getTitle();
                    final int BracketBegin = symbol.lastIndexOf("（");
                    final int BracketEnd = symbol.lastIndexOf("）");
                    // 末尾のカッコのみを無視する
                    int use = symbol.length() - 1;
                    if (((BracketBegin != -1) && (BracketEnd == symbol.length() - 1))) {
                        use = symbol.lastIndexOf("（");
                    }
                    if (!title.startsWith(symbol.substring(0, use))) {
                        continue;
                    }
                }
                subset.add(item);
            }
            final SymbolNode child;
            final int PART = 2;
            if (subset.size() <= 1) {
                // タイトルが一つの場合はGroupBookではなくBookItemを返す
                child = newTreeNode(symbolItem, 0, PART, node.leaf);
            } else {
                final BookItem[] partArray = subset.toArray(new BookItem[0]);
                // フィルタ状態に応じてソートする
                if (BookSorter.BY_PUBLISHER == getFilterState()) {
                    Arrays.sort(partArray, comparators[BookSorter.BY_VOLUME.ordinal()]);
                }
                final BookGroup groupBook = new BookGroup(Arrays.asList(partArray));
                groupBook.seriesId = symbolItem.getSeriesId();
                child = newTreeNode(groupBook, subset.size(), PART, node.leaf);

                final SymbolNode adapter = new SymbolNode();
                adapter.value = new NullCallback(groupBook);
                adapter.parent = child;
                child.sibling = adapter;
            }
            // 親子関係を設定する
            child.index = index;
            child.parent = node;
            node.children.add(child);
            // 反復から除外する
            items.removeAll(subset);
        }

        node.count = index;
    }

    /**
     * Builds a root node and one child node per map entry, where each entry's value list is one
     * group. An empty result does nothing at all, and the handler is not reset in that case.
     */
    public final void loadGroupedItems(List result, String value, CopyOnWriteArrayList listenerList) {
        if (result.size() != 0) {
            // While loading, the previous handler's queue is cleared and a new handler is
            // installed, so work queued by an earlier load is dropped before new group tasks
            // start.
            if (isLoading) {
                MultiHandler multiHandler = actionHandler;
                if (multiHandler != null) {
                    ((ConcurrentLinkedQueue) multiHandler.payload).clear();
                }
                actionHandler = new MultiHandler(this);
            }
            // The root is created with isExpanded true, so it is always added to listeners before
            // isItemSelected is called with it.
            SymbolNode rootNode = newTreeNode(newKeyedValue(value), 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                // The root count ends as the sum of all group sizes. For example, groups of 3 and
                // 4 give a root count of 7.
                rootNode.depth += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                SymbolNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                SymbolNode detailNode = new SymbolNode();
                detailNode.value = new NullCallback(bookGroup);
                detailNode.parent = groupNode;
                groupNode.sibling = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    // Background loading of each group starts only while isLoading is set. This
                    // method passes mode byte 0; the sorted variant passes 1.
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 0));
                }
                // Child indexes are 0-based and follow the iteration order of result. count
                // equals the number of entries.
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.count = i;
            rootNode.leaf = isItemSelected;
        }
    }

    /**
     * Adds the sort tabs in order: date, then author (two tabs in compact mode), then
     * publication date, with a divider between each pair. All tabs share one LayoutParams with
     * width 0 and weight 1, so they split the group's width equally.
     */
    public final void addSortRadioButtons(RadioGroup radioGroup) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, -1, 1.0f);
        int i = DensityUtils.dpToPx(14.0f, this.activity);
        RadioButton radioButton = new RadioButton(this.activity);
        radioButton.setId(R.id.sort_date_button);
        radioButton.setBackground(getDrawable(R.drawable.sort_left_tab));
        radioButton.setButtonDrawable((Drawable) null);
        radioButton.setLayoutParams(layoutParams);
        // Gravity 17 centers the text both horizontally and vertically.
        radioButton.setGravity(17);
        radioButton.setPadding(0, i, 0, i);
        radioButton.setText(getString(R.string.sort_by_title_picture));
        // Unit 2 is sp, so the text scales with the user's font size setting.
        radioButton.setTextSize(2, 12.0f);
        radioGroup.addView(radioButton);
        radioGroup.addView(createDivider());
        if (this.compactMode) {
            DrawableCenteredTextView drawableCenteredTextView = new DrawableCenteredTextView(this.activity, null, 0);
            drawableCenteredTextView.setId(R.id.sort_author_button);
            drawableCenteredTextView.setBackground(getDrawable(R.drawable.sort_main_tab));
            drawableCenteredTextView.setButtonDrawable((Drawable) null);
            Drawable drawable = getDrawable(R.drawable.ic_sort);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must
                // be set to the intrinsic size or the icon does not show.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            int i2 = DensityUtils.dpToPx(4.0f, this.activity);
            drawableCenteredTextView.setCompoundDrawables(drawable, null, null, null);
            drawableCenteredTextView.setCompoundDrawablePadding(i2);
            drawableCenteredTextView.setLayoutParams(layoutParams);
            drawableCenteredTextView.setPadding(0, i, 0, i);
            drawableCenteredTextView.setText(getString(R.string.sort_by_author));
            drawableCenteredTextView.setTextSize(2, 10.0f);
            radioGroup.addView(drawableCenteredTextView);
            radioGroup.addView(createDivider());

            DrawableCenteredTextView drawableCenteredTextView2 = new DrawableCenteredTextView(this.activity, null, 0);
            drawableCenteredTextView2.setId(R.id.sort_author_order_button);
            drawableCenteredTextView2.setBackground(getDrawable(R.drawable.sort_main_tab));
            drawableCenteredTextView2.setButtonDrawable((Drawable) null);
            drawableCenteredTextView2.setTypeface(Typeface.DEFAULT_BOLD);
            // In compact mode the author-order tab starts checked and in bold. Outside compact
            // mode, a plain radio button with the same id is used instead.
            drawableCenteredTextView2.setChecked(true);
            Drawable drawable3 = getDrawable(R.drawable.ic_sort_asc);
            if (drawable3 != null) {
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
            }
            drawableCenteredTextView2.setCompoundDrawables(drawable3, null, null, null);
            drawableCenteredTextView2.setCompoundDrawablePadding(i2);
            drawableCenteredTextView2.setLayoutParams(layoutParams);
            drawableCenteredTextView2.setPadding(0, i, 0, i);
            drawableCenteredTextView2.setText(getString(R.string.sort_by_author));
            drawableCenteredTextView2.setTextSize(2, 10.0f);
            radioGroup.addView(drawableCenteredTextView2);
        } else {
            RadioButton radioButton2 = new RadioButton(this.activity);
            radioButton2.setId(R.id.sort_author_order_button);
            radioButton2.setBackground(getDrawable(R.drawable.sort_main_tab));
            radioButton2.setButtonDrawable((Drawable) null);
            radioButton2.setLayoutParams(layoutParams);
            radioButton2.setGravity(17);
            radioButton2.setPadding(0, i, 0, i);
            radioButton2.setText(getString(R.string.sort_by_author));
            radioButton2.setTextSize(2, 12.0f);
            radioGroup.addView(radioButton2);
        }
        radioGroup.addView(createDivider());
        RadioButton radioButton3 = new RadioButton(this.activity);
        radioButton3.setId(R.id.sort_publication_date_button);
        radioButton3.setBackground(getDrawable(R.drawable.sort_main_tab));
        radioButton3.setButtonDrawable((Drawable) null);
        radioButton3.setLayoutParams(layoutParams);
        radioButton3.setGravity(17);
        radioButton3.setPadding(0, i, 0, i);
        radioButton3.setText(getString(R.string.sort_by_date));
        radioButton3.setTextSize(2, 12.0f);
        radioGroup.addView(radioButton3);
        // Dark mode adds one more divider after the last tab.
        if (AppHelper.isDarkMode(this.activity)) {
            radioGroup.addView(createDivider());
        }
    }

    public final View createDivider() {
        View View = new View(this.activity);
        // The divider is 1dp wide and as tall as its parent, since -1 is MATCH_PARENT.
        View.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(1.0f, this.activity), -1));
        View.setBackground(getDrawable(R.drawable.divider_vertical));
        return View;
    }

    /**
     * Same as loadGroupedItems except that each GroupLoadTask gets mode byte 1.
     */
    public final void loadGroupedItemsSorted(List result, String value, CopyOnWriteArrayList listenerList) {
        if (result.size() != 0) {
            if (isLoading) {
                MultiHandler multiHandler = this.actionHandler;
                if (multiHandler != null) {
                    ((ConcurrentLinkedQueue) multiHandler.payload).clear();
                }
                this.actionHandler = new MultiHandler(this);
            }
            ArticleItem keyedValue = newKeyedValue(value);
            int i = 0;
            SymbolNode rootNode = newTreeNode(keyedValue, 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                rootNode.depth += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                SymbolNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                SymbolNode detailNode = new SymbolNode();
                detailNode.value = new NullCallback(bookGroup);
                detailNode.parent = groupNode;
                groupNode.sibling = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 1));
                }
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.count = i;
            rootNode.leaf = isItemSelected;
        }
    }

    /**
     * The depth is stored as a byte, so values outside -128..127 wrap. Only nodes created with
     * isExpanded true are added to listeners.
     */
    public final SymbolNode newTreeNode(BookItem value, int count, int depth, boolean isExpanded) {
        SymbolNode node = new SymbolNode();
        node.depth = count;
        node.value = value;
        node.kind = (byte) depth;
        if (isExpanded) {
            listeners.add(node);
        }
        return node;
    }

    /**
     * The filtered array is used whenever there is search text or there are keywords. Otherwise
     * the full list is used.
     */
    public final BookItem[] getActiveItems() {
        if (hasSearchText()) {
            return this.filteredItems;
        }
        return hasKeywords() ? this.filteredItems : this.allItems;
    }

    /**
     * AdditionalBookListActivity keeps its own filter state, while all other screens share the
     * static one.
     */
    public final BookSorter getFilterState() {
        BaseBookListView bookListScreen = this.activity;
        return !(bookListScreen instanceof AdditionalBookListActivity) ? currentSelection : ((AdditionalBookListActivity) bookListScreen).filterState;
    }

    /**
     * Returns a flat list where every grouped item appears once per group it belongs to, followed
     * by the items that are in no group. For example, a book listed in groups 5 and 9 and a book
     * with group id -1 give three entries: two copies of the first, one with group 5 and one with
     * group 9, then the ungrouped book as is. Null or empty input is returned unchanged.
     */
    public final BookItem[] mergeItemsWithMetadata(BookItem[] items, boolean removeUntagged) {
        if (items == null || items.length <= 0) {
            return items;
        }
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (BookItem Book : items) {
            // Counts are reset first so that they reflect only the group records read below and
            // not totals from an earlier call.
            Book.setGroupCount(0);
            // Items are looked up by book key, so if two items share a key, the later one replaces
            // the earlier one here.
            hashMap.put(Book.getKey(), Book);
            // Items that are not in any group
            if (Book.getGroup() == -1L) {
                arrayList.add(Book);
            }
        }
        ArrayList<BookItem> tmp = new ArrayList<>();
        // Group records come from the database on each call, and a record with a null or empty key
        // list is skipped.
        ArrayList allRecords = this.bookmarkStore.getAllRecords();
        for (BookGroup2 bookGroup2 : (BookGroup2[]) allRecords.toArray(new BookGroup2[0])) {
            if (!StringUtils2.isNullOrEmpty(bookGroup2.bookKeys)) {
                // i is the 1-based position of the key in the group's comma list, so the first key
                // gets position 1. Keys that match no item still advance it.
                int i = 0;
                for (String str : bookGroup2.bookKeys.split(",")) {
                    i++;
                    BookItem Book = (BookItem) hashMap.get(str);
                    if (Book != null) {
                        // Every match raises the shared original's count, so after all groups it
                        // equals the number of groups that list this key.
                        Book.setGroupCount(Book.getGroupCount().intValue() + 1);
                        Book.setRange(i, bookGroup2.groupId);
                        if (!removeUntagged) {
                            // One copy of the item for each group it belongs to
                            BookItem copy = new DownloadableBook(str);
                            if (Book instanceof PayloadEntry) {
                                copy = new PayloadEntry(str);
                            }
                            if (Book instanceof DownloadedBook) {
                                copy = new DownloadedBook();
                            }
                            if (Book instanceof HistoryItem) {
                                HistoryItem externalCopy = new HistoryItem(str);
                                copy = externalCopy;
                                HistoryItem externalSource = (HistoryItem) Book;
                                externalCopy.name = externalSource.name;
                                externalCopy.label = externalSource.label;
                                externalCopy.summary = externalSource.summary;
                            }
                            copy.setId(Book.getId());
                            copy.setUuid(Book.getUuid());
                            copy.setTitle(Book.getTitle());
                            copy.setGroup(Book.getGroup());
                            String titleKana = Book.getTitleKana();
                            if (titleKana != null) {
                                copy.setTitleKana(Book.getTitleKana());
                            }
                            copy.setAuthor(Book.getAuthor());
                            copy.setAuthorKana(Book.getAuthorKana());
                            copy.setPublisher(Book.getPublisher());
                            copy.setPublisherKana(Book.getPublisherKana());
                            copy.setSeriesName(Book.getSeries());
                            copy.setSeriesKana(Book.getSeriesKana());
                            copy.setLabel(Book.getLabel());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setThumbnail(Book.getThumbnail());
                            copy.setLocalPath(Book.getLocalPath());
                            copy.setSize(Book.getSize());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setPurchaseDate(Book.getPurchaseDate());
                            copy.setOpenedDate(Book.getOpenedDate());
                            copy.setOrder(Book.getOrder());
                            copy.setProgress(Book.getProgress());
                            copy.setDownloadState(Book.getDownloadState());
                            copy.setDownloadProgress(Book.getDownloadProgress());
                            copy.setExpiresDate(Book.getExpiresDate());
                            copy.setRentalState(Book.getRentalState());
                            copy.setFileFormat(Book.getFileFormat());
                            copy.setContentType(Book.getContentType());
                            copy.setSeriesIndex(Book.getSeriesIndex());
                            copy.setReleaseDate(Book.getReleaseDate());
                            copy.setGenre(Book.getGenre());
                            copy.setStoreUrl(Book.getStoreUrl());
                            copy.setProductId(Book.getProductId());
                            copy.setMaxPage(Book.getMaxPage());
                            copy.setLastPage(Book.getLastPage());
                            copy.setBookmarkCount(Book.getBookmarkCount());
                            copy.setNew(Book.isNew());
                            copy.setFavorite(Book.isFavorite());
                            copy.setHidden(Book.isHidden());
                            copy.setArchived(Book.isArchived());
                            copy.setDrmType(Book.getDrmType());
                            copy.setDeviceId(Book.getDeviceId());
                            copy.setUpdatedDate(Book.getUpdatedDate());
                            // The source is cast to DownloadableBook whenever the copy is one.
                            // requireNonNull throws NullPointerException if its display order is
                            // null.
                            if (copy instanceof DownloadableBook) {
                                DownloadableBook purchasedCopy = (DownloadableBook) copy;
                                DownloadableBook purchasedSource = (DownloadableBook) Book;
                                Integer displayOrder = purchasedSource.displayOrder;
                                Objects.requireNonNull(displayOrder);
                                purchasedCopy.displayOrder = displayOrder;
                                purchasedCopy.seriesId = purchasedSource.seriesId;
                                purchasedCopy.series = purchasedSource.series;
                                purchasedCopy.seriesKana = purchasedSource.seriesKana;
                            }
                            copy.setPreview(Book.isPreview());
                            copy.setSeriesOrder(Book.getSeriesOrder());
                            copy.setPrice(Book.getPrice());
                            copy.setCurrency(Book.getCurrency());
                            copy.setMagazine(Book.isMagazine());
                            copy.setReadingDirection(Book.getReadingDirection());
                            // The count copied here is only the partial count reached so far. The
                            // loop after the group scan overwrites it with the final value.
                            copy.setGroupCount(Book.getGroupCount());
                            copy.setOwnerId(Book.getOwnerId());
                            copy.setSyncState(Book.getSyncState());
                            // The group id and order set earlier from the source are overwritten
                            // with this group's id and the key's position in it.
                            copy.setGroup((int) bookGroup2.groupId);
                            copy.setOrder(i);
                            tmp.add(copy);
                        }
                    }
                }
            }
        }
        // When removeUntagged is set, no copies are made and the originals come back in HashMap
        // order, with their group counts and positions updated.
        if (removeUntagged) {
            return (BookItem[]) hashMap.values().toArray(new BookItem[0]);
        }
        // Copies made before the scan finished carry a partial count. Each one is now given the
        // final count of its original, which is found by the same book key.
        for (BookItem Book2 : tmp) {
            BookItem Book3 = (BookItem) hashMap.get(Book2.getKey());
            Book2.setGroupCount(Book3.getGroupCount());
        }

        // Ungrouped items, those with group id -1, are appended after all group copies. Grouped
        // originals are not returned themselves; only their copies are.
        tmp.addAll(arrayList);
        return (BookItem[]) tmp.toArray(new BookItem[0]);
    }

    /**
     * Filters items by every filter group whose flags in extraParams are non-zero, and returns the
     * items that pass all of them. If every group's flags are zero, nothing is ever added, so the
     * result is empty.
     */
    public final List filterItems(ArrayList arrayOfItems) {
        // A non-null argument is reused and returned; a null argument filters allItems into a new
        // list.
        List arrayListItems = arrayOfItems;
        BookItem[] items;
        if (arrayOfItems != null) {
            // The given list is emptied and refilled with the items that pass the filters.
            items = (BookItem[]) arrayOfItems.toArray(new BookItem[0]);
            arrayOfItems.clear();
        } else {
            items = allItems;
            arrayListItems = new ArrayList();
        }
        // Covers allItems having been set to null.
        if (items == null) {
            items = new BookItem[0];
        }
        for (BookItem item : items) {
            // A missing entry counts as 0, which leaves that filter group inactive.
            Integer extraFlags = (Integer) extraParams.get(ExtraFilter.class.getName());
            if (extraFlags == null) {
                extraFlags = 0;
            }
            if (extraFlags.intValue() != 0) {
                ArrayList extraFilters = ExtraFilter.fromFlags((Integer) extraParams.get(ExtraFilter.class.getName()));
                // An item is added here when it matches any selected option, with no presence
                // check. Non-matching items need no removal because the list was emptied
                // beforehand.
                boolean matches = extraFilters.contains(ExtraFilter.WITHOUT_SOURCE) && !item.isRead()
                        && StringUtils2.isNullOrEmpty(item.getLastLocation()) && !(item instanceof HistoryItem)
                        || extraFilters.contains(ExtraFilter.COMPLETED) && item.isRead()
                        || extraFilters.contains(ExtraFilter.WITH_SOURCE) && !item.isRead()
                        && !StringUtils2.isNullOrEmpty(item.getLastLocation());
                if (!matches) {
                    continue;
                }
                arrayListItems.add(item);
            }

            // Each later group removes an item that fails it and skips the remaining groups. An
            // item that passes is added only if absent, so an item is kept only when it passes
            // every active group.
            Integer actionFlags = (Integer) extraParams.get(ActionFilter.class.getName());
            if (actionFlags == null) {
                actionFlags = 0;
            }
            if (actionFlags.intValue() != 0) {
                ArrayList actionFilters1 = ActionFilter.fromFlags((Integer) extraParams.get(ActionFilter.class.getName()));
                boolean matches = actionFilters1.contains(ActionFilter.WITH_ACTION) && !StringUtils2.isNullOrEmpty(item.getActionUrl())
                        || actionFilters1.contains(ActionFilter.WITHOUT_ACTION) && StringUtils2.isNullOrEmpty(item.getActionUrl())
                        && !(item instanceof HistoryItem)
                        || actionFilters1.contains(ActionFilter.ACTION_ENABLED) && item.isActionEnabled()
                        && !StringUtils2.isNullOrEmpty(item.getActionUrl());
                // Expired items are dropped here whichever action options match, including those
                // whose expiry time is already past. For example, an expiry at now minus 1 ms
                // gives a negative difference.
                if (!matches || item.isExpired()
                        || item.hasExpiryDate() && item.getExpiresDate().getTime() - System.currentTimeMillis() < 0L) {
                    arrayListItems.remove(item);
                    continue;
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer categoryFlags = (Integer) extraParams.get(CategoryFilter.class.getName());
            if (categoryFlags == null) {
                categoryFlags = 0;
            }
            if (categoryFlags.intValue() != 0) {
                ArrayList categoryFilters = CategoryFilter.fromFlags((Integer) extraParams.get(CategoryFilter.class.getName()));
                // Items without a category can never pass an active category filter.
                if (item.getCategory() == null) {
                    arrayListItems.remove(item);
                    continue;
                }
                // Options CATEGORY_1, 2, 3 and 9 also accept their 2xx counterparts, for example
                // 202 for CATEGORY_2. The 2xx codes are the ones the kind filter below treats as
                // SPECIAL.
                if (categoryFilters.contains(CategoryFilter.CATEGORY_2) && (item.getCategory().intValue() == 2 || item.getCategory().intValue() == 202)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_4) && item.getCategory().intValue() == 4
                        || categoryFilters.contains(CategoryFilter.CATEGORY_1) && (item.getCategory().intValue() == 1 || item.getCategory().intValue() == 201)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_3) && (item.getCategory().intValue() == 3 || item.getCategory().intValue() == 203)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_5) && item.getCategory().intValue() == 5
                        || categoryFilters.contains(CategoryFilter.CATEGORY_8) && item.getCategory().intValue() == 8
                        || categoryFilters.contains(CategoryFilter.CATEGORY_9) && (item.getCategory().intValue() == 9 || item.getCategory().intValue() == 209)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_6) && item.getCategory().intValue() == 6
                        || categoryFilters.contains(CategoryFilter.CATEGORY_7) && item.getCategory().intValue() == 7) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    arrayListItems.remove(item);
                    continue;
                }
            }

            Integer deadlineFlags = (Integer) extraParams.get(DeadlineFilter.class.getName());
            if (deadlineFlags == null) {
                deadlineFlags = 0;
            }
            if (deadlineFlags.intValue() != 0) {
                ArrayList date = DeadlineFilter.fromFlags((Integer) extraParams.get(DeadlineFilter.class.getName()));
                // A deadline time of -1 means no deadline. The item is kept for NO_DEADLINE when
                // it is -1, or for WITH_DEADLINE when it is anything else.
                if ((!date.contains(DeadlineFilter.NO_DEADLINE) || -1L != item.getDeadlineTime())
                        && (!date.contains(DeadlineFilter.WITH_DEADLINE) || -1L == item.getDeadlineTime())) {
                    arrayListItems.remove(item);
                    continue;
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer ratingFlags = (Integer) extraParams.get(RatingFilter.class.getName());
            if (ratingFlags == null) {
                ratingFlags = 0;
            }
            if (ratingFlags.intValue() != 0) {
                ArrayList rating = RatingFilter.fromFlags((Integer) extraParams.get(RatingFilter.class.getName()));
                boolean matches = rating.contains(RatingFilter.NO_EXPIRY) && !item.hasExpiryDate() && !(item instanceof HistoryItem);
                if (!matches) {
                    // timeLeft is computed only when NOT_EXPIRED is selected and the item has an
                    // expiry date; otherwise it stays 0. In that case the EXPIRED test relies on
                    // isExpired() alone. For example, EXPIRED alone with an expiry one hour ago
                    // keeps the item only if isExpired() returns true.
                    long timeLeft;
                    if (rating.contains(RatingFilter.NOT_EXPIRED) && item.hasExpiryDate()) {
                        timeLeft = item.getExpiresDate().getTime() - System.currentTimeMillis();
                        matches = timeLeft > 0L;
                    } else {
                        timeLeft = 0L;
                    }
                    // The item is kept for EXPIRED when it has an expiry date and either timeLeft
                    // is negative or isExpired() is true.
                    if (!matches && (!rating.contains(RatingFilter.EXPIRED) || !item.hasExpiryDate()
                            || timeLeft >= 0L && !item.isExpired())) {
                        arrayListItems.remove(item);
                        continue;
                    }
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer levelFlags = (Integer) extraParams.get(LevelFilter.class.getName());
            if (levelFlags == null) {
                levelFlags = 0;
            }
            if (levelFlags.intValue() != 0) {
                ArrayList levelFilters = LevelFilter.fromMask((Integer) extraParams.get(LevelFilter.class.getName()));
                // By operator precedence, the HistoryItem exclusion applies only to the LEVEL_SIX
                // term.
                if (levelFilters.contains(LevelFilter.LEVEL_ONE) && LevelFilter.LEVEL_ONE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_TWO) && LevelFilter.LEVEL_TWO.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_THREE) && LevelFilter.LEVEL_THREE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_FOUR) && LevelFilter.LEVEL_FOUR.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_FIVE) && LevelFilter.LEVEL_FIVE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_SIX) && LevelFilter.LEVEL_SIX.level == item.getLevel()
                        && !(item instanceof HistoryItem)) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    arrayListItems.remove(item);
                    continue;
                }
            }

            Integer kindFlags = (Integer) extraParams.get(KindFilter.class.getName());
            if (kindFlags == null) {
                kindFlags = 0;
            }
            if (kindFlags.intValue() != 0) {
                ArrayList kindFilters = KindFilter.fromFlags((Integer) extraParams.get(KindFilter.class.getName()));
                // Categories 201, 202, 203 and 209 are SPECIAL and are excluded from REGULAR and
                // PURCHASED. The single & evaluates both the status and access-type calls.
                if (kindFilters.contains(KindFilter.REGULAR) && !item.isOwned() && !(item instanceof HistoryItem)
                        && !(item.getStatus().intValue() == 2 & item.getAccessType().intValue() == 2)
                        && item.getCategory().intValue() != 201 && item.getCategory().intValue() != 202
                        && item.getCategory().intValue() != 203 && item.getCategory().intValue() != 209
                        || kindFilters.contains(KindFilter.PURCHASED) && item.isOwned() && item.getCategory().intValue() != 201
                        && item.getCategory().intValue() != 202 && item.getCategory().intValue() != 203
                        && item.getCategory().intValue() != 209
                        || kindFilters.contains(KindFilter.SPECIAL) && !(item instanceof HistoryItem)
                        && (item.getCategory().intValue() == 201 || item.getCategory().intValue() == 202
                        || item.getCategory().intValue() == 203 || item.getCategory().intValue() == 209)
                        || kindFilters.contains(KindFilter.RESTRICTED) && item.getStatus().intValue() == 2 && item.getAccessType().intValue() != 1
                        || kindFilters.contains(KindFilter.BORROWED) && item instanceof HistoryItem
                        && ((HistoryItem) item).kind.equals(HistoryKind.BORROWING.code)
                        || kindFilters.contains(KindFilter.FIXED) && item instanceof HistoryItem
                        && ((HistoryItem) item).kind.equals(HistoryKind.FIXED.code)) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    // No continue is needed here because this is the last group.
                    arrayListItems.remove(item);
                }
            }
        }
        return arrayListItems;
    }

    /**
     * Base implementation supports nothing; subclasses may override it.
     */
    public boolean isSupported(String settings) {
        return false;
    }

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    public final void dismissDialog2() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void logFailure(BookItem bookItem) {
        int seed = StringDecoder.seed();
        String message;
        if ((seed << 2) % seed != 0) {
            message = ClientStreamTracer$1.equals("*-/-*xpqquvr", 59);
        } else {
            message = "biSgZ~d~h4";
        }
        StringDecoder.log(5, message);
    }

    // Stores the search keywords; an entry that already exists only gets its timestamp updated,
    // and once 30 rows are stored one of them is deleted before inserting.
    public final void saveKeyword(String name) {
        if (KanaTextUtils.isNullOrEmpty(name) && this.keywords.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        String keywordsString = gson.toJson(this.keywords);

        PageDao bookmarkDao = this.bookmarkDao;
        SQLiteDatabase bookmarkDB = bookmarkDao.database;
        SQLiteQueryBuilder bookmarkQueryBuilder = new SQLiteQueryBuilder();
        int selector = ClientStreamTracer$1.equals();
        String tableName = (selector << 1) % selector == 0 ? "" : StringDecoder.decode(32, "");
        bookmarkQueryBuilder.setTables(ClientStreamTracer$1.equals(tableName, 5));
        SQLiteDatabase database = bookmarkDao.database;
        selector = ClientStreamTracer$1.equals();
        String keywordIsExist = selector * 5 % selector != 0 ? StringDecoder.decode(60, "") : "";
        Cursor cursor = bookmarkQueryBuilder.query(database, null, ClientStreamTracer$1.equals(keywordIsExist, 12),
                new String[]{String.valueOf(name), String.valueOf(keywordsString)}, null, null, null);
        if (cursor.getCount() < 1) {
            Cursor cursor1 = bookmarkQueryBuilder.query(bookmarkDao.database, null, null, null, null, null, null);
            if (cursor1.getCount() >= 30) {
                SQLiteDatabase queryDB = bookmarkDao.database;
                selector = ClientStreamTracer$1.equals();
                String wheres = selector * 5 % selector != 0 ? StringDecoder.decode(73, "") : "";
                wheres = ClientStreamTracer$1.equals(wheres, 161);
                String[] queryArgs = {String.valueOf(ColumnConfig.current.value)};
                selector = ClientStreamTracer$1.equals();
                String orderBy = (selector << 2) % selector == 0 ? "" : StringDecoder.decode(11, "");
                Cursor c = bookmarkQueryBuilder.query(queryDB, null, wheres, queryArgs, null, null,
                        ClientStreamTracer$1.equals(orderBy, 4));
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    selector = ClientStreamTracer$1.equals();
                    String xKey = selector * 3 % selector != 0 ? ClientStreamTracer$1.equals("", 26) : "";
                    int rowId = c.getInt(c.getColumnIndex(ClientStreamTracer$1.equals(xKey, 24)));
                    selector = ClientStreamTracer$1.equals();
                    String post = (selector << 1) % selector == 0 ? "" : StringDecoder.decode(5, "");
                    post = ClientStreamTracer$1.equals(post, 113);
                    selector = ClientStreamTracer$1.equals();
                    String deleteWhere = selector * 5 % selector == 0 ? ""
                            : ClientStreamTracer$1.equals(BA.whereClauseSource, 93);
                    String[] whereArgs = new String[]{String.valueOf(rowId)};
                    bookmarkDB.delete(post, ClientStreamTracer$1.equals(deleteWhere, 399), whereArgs);
                } else {
                    return;
                }
            }

            String extra = gson.toJson(this.extraParams);
            PageDao bookmarkDao2 = this.bookmarkDao;
            ContentValues bookmark = new ContentValues();
            selector = StringDecoder.nextKey();
            String extraBytes = (selector << 2) % selector == 0 ? BA.columnNameSource : StringDecoder.decode(125, "");
            selector = TextFormatter.putValue(217, bookmark, extraBytes, name);
            String extraKey = (selector << 2) % selector != 0 ? ClientStreamTracer$1.equals("", 84) : "";
            selector = TextFormatter.putValue(5, bookmark, extraKey, extra);
            String keywordsKey = selector * 5 % selector != 0 ? StringDecoder.decode(113, "") : "";
            selector = TextFormatter.putValue(4, bookmark, keywordsKey, keywordsString);
            String timeKey = selector * 5 % selector != 0 ? StringDecoder.decode(113, "") : "";
            bookmark.put(StringDecoder.decode(6, timeKey), Long.valueOf(System.currentTimeMillis()));

            SQLiteDatabase bookmarkDao3 = bookmarkDao2.database;
            selector = StringDecoder.nextKey();
            String insertTable = (selector << 2) % selector == 0 ? "" : StringDecoder.decode(121, "");
            bookmarkDao3.insert(StringDecoder.decode(203, insertTable), null, bookmark);
            return;
        }

        ContentValues values = new ContentValues();
        selector = ClientStreamTracer$1.equals();
        String updateTimeKey = (selector << 1) % selector == 0 ? "" : ClientStreamTracer$1.equals("", 108);
        values.put(ClientStreamTracer$1.equals(updateTimeKey, 6), Long.valueOf(System.currentTimeMillis()));
        selector = ClientStreamTracer$1.equals();
        String updateTable = (selector << 1) % selector != 0 ? ClientStreamTracer$1.equals("", 2) : "";
        updateTable = ClientStreamTracer$1.equals(updateTable, 32);
        selector = ClientStreamTracer$1.equals();
        String updateWhere = selector * 3 % selector != 0 ? StringDecoder.decode(103, "") : "";
        bookmarkDB.update(updateTable, values, ClientStreamTracer$1.equals(updateWhere, 6),
                new String[]{String.valueOf(name), String.valueOf(keywordsString)});
    }

    // The books that the search word (title, reading, authors, series) and the filter dialog's choices keep; the
    // additional list's, which the my-book list shares.
    public final BookItem[] filterBooks() {
        BookItem[] bookItemArr;
        List filterItems = null;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2;
        if (hasSearchText()) {
            arrayList2 = new ArrayList();
            bookItemArr = this.allItems;
            for (BookItem bookItem : bookItemArr) {
                String str = this.currentQuery;
                Request request = new Request();
                request.term = str;
                boolean matches = Request.normalize(bookItem.getTitle()).contains(Request.normalize(str));
                if (!matches) {
                    if (FeatureFlags.isEnabled()) {
                        matches = request.contains(bookItem.getTitle(), false);
                    } else if (bookItem.getTitleKana() != null || !(bookItem instanceof HistoryItem)) {
                        matches = request.contains(bookItem.getTitleKana(), true) || request.contains(bookItem.getTitle(), false);
                    }
                }
                // Author names are only searched for items with at least three author entries.
                if (!matches && bookItem.getAuthors().length >= 3) {
                    String str2 = this.currentQuery;
                    for (BookAuthor bookAuthor : BookAuthor.parseGroups(bookItem)) {
                        if (Request.normalize(bookAuthor.label).contains(Request.normalize(str2)) || Request.normalize(bookAuthor.code).contains(Request.normalize(KanaTextUtils.hiraganaToKatakana(str2)))) {
                            matches = true;
                            break;
                        }
                    }
                }
                if (!matches && bookItem.getSeries() != null) {
                    String str22 = this.currentQuery;
                    matches = Request.normalize(bookItem.getSeries()).contains(Request.normalize(str22))
                            || Request.normalize(KanaTextUtils.hiraganaToKatakana(bookItem.getSeries())).contains(Request.normalize(KanaTextUtils.hiraganaToKatakana(str22)));
                }
                if (matches) {
                    arrayList2.add(bookItem);
                }
            }
        } else {
            arrayList2 = null;
        }
        if (hasKeywords()) {
            filterItems = filterItems(arrayList2);
        }
        if (filterItems != null) {
            arrayList.addAll(filterItems);
        } else if (arrayList2 != null) {
            arrayList.addAll(arrayList2);
        }
        return (BookItem[]) arrayList.toArray(new BookItem[0]);
    }

    public final boolean hasKeywords() {
        return this.keywords.size() > 0;
    }

    public final boolean hasSearchText() {
        return !KanaTextUtils.isBlankAfterStrip(this.currentQuery);
    }

    public final boolean isTabletLandscape() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float heightInches = metrics.heightPixels / metrics.ydpi;
        float widthInches = metrics.widthPixels / metrics.xdpi;
        double diagonal = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
        int rotation = this.getResources().getConfiguration().orientation;
        if (diagonal < 7.0 && rotation == 1) {
            return false;
        }
        int selector = StringDecoder.nextKey();
        String expected = selector * 5 % selector != 0 ? StringDecoder.decode(20, "") : "";
        return StringDecoder.decode(73, expected).equals(this.getResources().getString(2131887945));
    }

    public final void updateBottomPadding() {
        int height = this.fastScrollBar.getMeasuredHeight();
        int measuredHeight = this.emptyView.getMeasuredHeight();
        int padding = DensityUtils.dpToPx(50.0F, this);
        int threshold = this.bottomOffset + measuredHeight;
        if (height <= threshold) {
            this.contentView.setPadding(0, padding, 0, padding);
        } else {
            padding = (height - measuredHeight - this.bottomOffset) / 2;
            this.contentView.setPadding(0, padding, 0, padding);
        }
    }

    public final void refreshView() {
        this.adapter.notifyDataSetChanged();
    }

    public final void openItem(BookItem book) {
        String bookId = book.getBookId();
        boolean enabled = book.isEnabled();
        if (!enabled || enabled) {
            DefaultValues instance = DefaultValues.INSTANCE;
            TaskManager.finishItem(this, bookId, true);
        }
    }

    public final void replaceSelection(LinkedHashMap originalSelectedItems, LinkedHashMap selectedItems) {
        if (this.filterMode != DisplayMode2.NORMAL && this.filterMode != DisplayMode2.NORMAL) {
            this.selectedItems.clear();
            this.selectedItems.putAll(originalSelectedItems);
            this.selectedItems.putAll(selectedItems);
        }
    }

    public final void collectSelected(LinkedHashMap map, BookItem book) {
        if (this.filterMode != DisplayMode2.NORMAL && this.filterMode != DisplayMode2.NORMAL) {
            String bookId = book.getBookId();
            if (this.selectedItems.containsKey(bookId)) {
                map.put(book.getBookId(), book);
            }

        }
    }

    // Marks the node active when it has an eligible item and flagged when every eligible item is selected.
    public final void refreshItemStates(SymbolNode node, boolean checkChildren) {
        // Starting from flagged true means a node with no eligible items ends flagged but
        // inactive, so callers should check active before trusting flagged.
        node.flagged = true;
        node.active = false;
        LinkedHashMap<String, BookItem> selected = this.selectedItems;
        // With checkChildren each child is examined, expanding group and delegate children into
        // their items; otherwise only the items of the sibling's delegate are examined, and
        // sibling.value must then be a NullCallback or the cast throws.
        if (checkChildren) {
            for (Object element : node.children) {
                SymbolNode child = (SymbolNode) element;
                if (child.value instanceof BookGroup) {
                    Iterator<BookItem> groupIterator = ((BookGroup) child.value).items.iterator();
                    while (groupIterator.hasNext()) {
                        BookItem item = groupIterator.next();
                        if (item.isExcluded()) {
                            continue;
                        }
                        if (this.isSupported(item.getKey())) {
                            continue;
                        }
                        // Any item that is neither excluded nor supported counts as eligible and
                        // makes the node active, whether or not it is selected.
                        node.active = true;
                        if (selected.containsKey(item.getKey())) {
                            continue;
                        }
                        // One eligible but unselected item clears flagged, and the loop stops
                        // because neither flag can change after that; for items A(selected),
                        // B(unselected) the node ends active and not flagged.
                        node.flagged = false;
                        // This break leaves only the inner item loop, so later children are still
                        // scanned although the result is already fixed.
                        break;
                    }
                }
                else if (child.value instanceof NullCallback) {
                    Iterator<BookItem> delegateIterator = ((NullCallback) child.value).group.items.iterator();
                    while (delegateIterator.hasNext()) {
                        BookItem item = delegateIterator.next();
                        if (item.isExcluded()) {
                            continue;
                        }
                        if (this.isSupported(item.getKey())) {
                            continue;
                        }
                        node.active = true;
                        if (selected.containsKey(item.getKey())) {
                            continue;
                        }
                        node.flagged = false;
                        break;
                    }
                }
                else {
                    if (child.value.isExcluded()) {
                        continue;
                    }
                    if (this.isSupported(child.value.getKey())) {
                        continue;
                    }
                    node.active = true;
                    if (selected.containsKey(child.value.getKey())) {
                        continue;
                    }
                    node.flagged = false;
                    break;
                }
            }
            return;
        }
        for (Object element : ((NullCallback) node.sibling.value).group.items) {
            BookItem item = (BookItem) element;
            if (item.isExcluded()) {
                continue;
            }
            if (this.isSupported(item.getKey())) {
                continue;
            }
            node.active = true;
            if (selected.containsKey(item.getKey())) {
                continue;
            }
            node.flagged = false;
            break;
        }
    }

    /**
     * Top padding is always 8dp; the bottom padding is 0 with the header shown, 4dp with only the
     * bottom bar shown, and 8dp with neither shown.
     */
    public final void updateBottomPadding2() {
        if (this.headerLayout.getVisibility() == View.VISIBLE) {
            this.emptyView.setPadding(0, DensityUtils.dpToPx(8.0f, this.activity), 0, 0);
        }
        else if (this.bottomLayout.getVisibility() == View.VISIBLE) {
            this.emptyView.setPadding(0, DensityUtils.dpToPx(8.0f, this.activity), 0, DensityUtils.dpToPx(4.0f, this.activity));
        }
        else {
            this.emptyView.setPadding(0, DensityUtils.dpToPx(8.0f, this.activity), 0, DensityUtils.dpToPx(8.0f, this.activity));
        }
    }

    @Override
    public final void onPostCreate() {
    }

    /**
     * n is a View visibility constant applied directly to the header.
     */
    public final void setFilterVisibility(final int n) {
        this.headerLayout.setVisibility(n);
        if (n == View.VISIBLE) {
            // Posted so the work runs after the filter cell has been laid out rather than during
            // this call.
            this.firstFilterCell.post(new DispatchTask2(this, (byte)11));
        }
        else {
            // Clearing the minimum height lets the container collapse once the header is hidden.
            this.containerLayout.setMinimumHeight(0);
        }
    }

    /**
     * Compact mode widens the horizontal insets from 12dp to 24dp; vertical padding and the 16dp
     * and 8dp inner insets stay the same in both modes.
     */
    public final void applyCellPadding() {
        final boolean compactMode = this.compactMode;
        final RelativeLayout headerLayout2 = this.headerLayout2;
        // Both filter cells get identical padding so their contents line up under the header.
        if (!compactMode) {
            headerLayout2.setPadding(DensityUtils.dpToPx(12.0f, this.activity), 0, DensityUtils.dpToPx(12.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(8.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.dpToPx(16.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(8.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.dpToPx(16.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, this.activity), 0);
        }
        else {
            headerLayout2.setPadding(DensityUtils.dpToPx(24.0f, this.activity), 0, DensityUtils.dpToPx(24.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.dpToPx(24.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(8.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.dpToPx(16.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(24.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.dpToPx(24.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.dpToPx(24.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(8.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.dpToPx(16.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity), DensityUtils.dpToPx(24.0f, this.activity), DensityUtils.dpToPx(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.dpToPx(24.0f, this.activity), 0);
        }
    }
}
