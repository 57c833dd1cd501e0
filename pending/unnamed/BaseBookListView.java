package unnamed;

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

    public boolean isSelecting;
    public RadioButton radioButton;
    public View containerView;
    public BookListHelper listHelper;
    public BookListLoader loader;
    public static BookSorter currentSelection;
    public BookshelfGridAdapter adapter;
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

    // Flips the select-all state, updates both filter cells and applies it to every matching child item.
    public final void toggleSelectAll() {
        boolean wasSelecting = isSelecting;
        // The icon and label below follow the previous state, so when selection was on they switch
        // to the "off" resources, and the other way round.
        isSelecting = !wasSelecting;
        if (wasSelecting) {
            this.firstFilterCell.selectAllIcon.setImageResource(2131230848);
            this.firstFilterCell.selectAllLabel.setText(2131886397);
            this.secondFilterCell.selectAllIcon.setImageResource(2131230848);
            this.secondFilterCell.selectAllLabel.setText(2131886397);
        } else {
            this.firstFilterCell.selectAllIcon.setImageResource(2131230850);
            this.firstFilterCell.selectAllLabel.setText(2131886396);
            this.secondFilterCell.selectAllIcon.setImageResource(2131230850);
            this.secondFilterCell.selectAllLabel.setText(2131886396);
        }
        // The new state is read after the flip, so every item ends up matching the label just
        // shown.
        boolean selected = isSelecting;
        // The listener list is copy-on-write, so this loop reads a snapshot and is not disturbed
        // by listeners being added or removed during the update.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            SymbolNode symbolNode = (SymbolNode) iterator.next();
            if (!(symbolNode.value instanceof GroupHeaderItem)) {
                continue;
            }
            // Only group headers of type 1 take part in select-all; other headers and their
            // children are left unchanged.
            if (symbolNode.type != 1) {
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
                } else if (bookItem instanceof BookBundle) {
                    Iterator it = ((BookBundle) bookItem).group.items.iterator();
                    while (it.hasNext()) {
                        updateSelection((BookItem) it.next(), selected);
                    }
                } else {
                    updateSelection(bookItem, selected);
                }
            }
        }
        // The list is redrawn before listeners are told, so they see the updated rows.
        refreshList();
        onSelectionChanged();
    }

    public final void refresh() {
        dismissDialog2();
    }

    public final void applySelection(SymbolNode symbolNode, boolean z) {
        // The new state is the inverse of the node's flagged value, so calling this twice on the
        // same node restores the previous selection.
        boolean z2 = !symbolNode.flagged;
        // When z is false, only the items of the sibling node's bundle group are touched; this
        // assumes the sibling's value is a BookBundle and the cast throws otherwise.
        if (!z) {
            Iterator it = ((BookBundle) symbolNode.sibling.value).group.items.iterator();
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
            } else if (bookItem instanceof BookBundle) {
                Iterator it3 = ((BookBundle) bookItem).group.items.iterator();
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
            singleLineFlowLayout.addTag((String) this.keywords.get(i));
        }
        int probe = ClientStreamTracer$1.equals();
        String first = (probe << 1) % probe != 0 ? ClientStreamTracer$1.equals("eexf``tjmmpo", 116) : "967";
        String firstLabel = ClientStreamTracer$1.equals(first, 151);
        int probe2 = ClientStreamTracer$1.equals();
        String second = (probe2 << 1) % probe2 != 0 ? StringCodec.decode(47, "\ud832\udf73") : "Hium";
        singleLineFlowLayout.setOverflowLabels(firstLabel, ClientStreamTracer$1.equals(second, 5));
        // Scrolls the list back to the top after the filter changes.
        this.recyclerView.g0(0);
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
        MultiTypeHandler.shutdownExecutor();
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
                    item.setTimeStamp(rec.timeStamp);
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
                        long val = finalBook.getTimeStamp();
                        if (val == rec.timeStamp) {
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
                    ActivityHolder local = new ActivityHolder(this);
                    local.initialize();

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
                                book.getReading();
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
                            book.getReading();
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
                        if (KanaTextUtils.isNullOrEmpty(local.normalize((String) pair.getKey()))) {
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
                    loadGroupedItems(ClientStreamTracer$1.equals((firstLabelSeed << 1) % firstLabelSeed == 0
                            ? "" : StringDecoder.decode(115, ""), 6), firstPatternBooks, addTarget, (SymbolNode) null);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(ClientStreamTracer$1.equals((secondLabelSeed << 1) % secondLabelSeed == 0
                            ? "" : StringDecoder.decode(86, ""), 2303), secondPatternBooks, addTarget, (SymbolNode) null);

                    // Load each initial group
                    for (Map.Entry rowPair : (Set<Map.Entry>) initials.entrySet()) {
                        loadGroupedItems((String) rowPair.getKey(), (List) rowPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }

                    loadGroupedItems(getString(2131886196), latest, addTarget, (SymbolNode) null);
                    loadGroupedItems(getString(2131886186), noKey, addTarget, (SymbolNode) null);
                } else if (FeatureFlags.isLegacyGroupingEnabled()) {
                    TitleGrouper local2 = new TitleGrouper((byte) 14);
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
                        if (TitleGrouper.matchesInitialPattern(book.getTitle())) {
                            ungroupedList.add(book);
                        } else if (!KanaTextUtils.isNullOrEmpty(matchingKey)) {
                            List mapList = (List) grouped.get(matchingKey);
                            if (mapList == null) {
                                mapList = StringFormatter.putNewList(grouped, matchingKey);
                            }
                            mapList.add(book);
                        } else if (TitleGrouper.normalizeInitial(book.getTitle()) != null) {
                            String normKey = TitleGrouper.normalizeInitial(book.getTitle());
                            List mapList = (List) misc.get(normKey);
                            if (mapList == null) {
                                mapList = StringFormatter.putNewList(misc, normKey);
                            }
                            mapList.add(book);
                        } else if (!ArrayIterators.isSymbolStart(book.getTitle())) {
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
                        loadGroupedItems((String) bucketEntry.getKey(), (List) bucketEntry.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    for (Map.Entry miscEntry : (Set<Map.Entry>) misc.entrySet()) {
                        loadGroupedItems((String) miscEntry.getKey(), (List) miscEntry.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    int firstLabelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(ClientStreamTracer$1.equals(firstLabelSeed * 3 % firstLabelSeed != 0
                            ? ClientStreamTracer$1.equals("", 112) : "", 323), symbolStartList, addTarget,
                            (SymbolNode) null);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(ClientStreamTracer$1.equals(secondLabelSeed * 3 % secondLabelSeed == 0
                            ? "" : StringDecoder.decode(49, ""), -72), patternMatchedList, addTarget,
                            (SymbolNode) null);
                    loadGroupedItems(getString(2131886186), ungroupedList, addTarget, (SymbolNode) null);
                } else {
                    SearchTreeBuilder local3 = new SearchTreeBuilder((byte) 1);
                    local3.loadPatterns();

                    LinkedHashMap entryBuckets = new LinkedHashMap();
                    LinkedHashMap nestedBuckets = new LinkedHashMap();
                    LinkedHashMap inNestedMap = new LinkedHashMap();
                    ArrayList matchIndices = new ArrayList();
                    ArrayList remainingPartition = new ArrayList();

                    for (BookItem curBook : books) {
                        this.collectSelected(selectedMap, curBook);
                        if (KanaTextUtils.isNullOrEmpty(curBook.getReading())) {
                            remainingPartition.add(curBook);
                        } else {
                            String readingKey = curBook.getReading().substring(0, 1).toUpperCase();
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
                            String entryReplacedKey = entryBook.getReading().substring(0, 1).toUpperCase();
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
                        loadGroupedItems((String) nestedPair.getKey(), (List) nestedPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    for (Map.Entry nestedPair : (Set<Map.Entry>) inNestedMap.entrySet()) {
                        loadGroupedItems((String) nestedPair.getKey(), (List) nestedPair.getValue(), addTarget,
                                (SymbolNode) null);
                    }
                    int labelSeed = ClientStreamTracer$1.equals();
                    loadGroupedItems(ClientStreamTracer$1.equals(labelSeed * 3 % labelSeed != 0
                            ? StringDecoder.decode(106, "") : "", 6), matchIndices, addTarget, (SymbolNode) null);
                    loadGroupedItems(getString(2131886186), remainingPartition, addTarget, (SymbolNode) null);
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
                            for (AuthorEntry author : AuthorEntry.fromBook(book)) {
                                if (KanaTextUtils.isNullOrEmpty(author.name)) {
                                    noAuthor.add(book);
                                } else {
                                    String name = author.name;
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
                            loadGroupedItems((String) entry.getKey(), value, addTarget, (SymbolNode) null);
                        }
                    }
                    if (noAuthor.size() > 0) {
                        Collections.sort(noAuthor, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                        loadGroupedItems(getString(2131886186), noAuthor, addTarget, (SymbolNode) null);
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
                            for (AuthorEntry author : AuthorEntry.fromBook(book)) {
                                String name = author.name;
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

                    TitleGrouper grouper = new TitleGrouper((byte) 14);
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
                            if (TitleGrouper.normalizeInitial(key) != null) {
                                String initialKey = TitleGrouper.normalizeInitial(key);
                                List bucket = (List) normalized.get(initialKey);
                                if (bucket == null) {
                                    bucket = StringFormatter.putNewList(normalized, initialKey);
                                }
                                bucket.add(entry);
                            } else if (!ArrayIterators.isSymbolStart(key)) {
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
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) normalized.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (symbolStart.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 83), 351)), 0, 0, true);
                        int count = symbolStart.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) symbolStart.get(idx);
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (patternMatched.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 8), 110)), 0, 0, true);
                        int count = patternMatched.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) patternMatched.get(idx);
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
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
                        loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                    }
                    loadGroupedItems(getString(2131886186), noAuthor, addTarget, header);
                } else {
                    Arrays.sort(books, this.comparators[BookSorter.BY_AUTHOR.ordinal()]);
                    ArrayList noAuthor = new ArrayList();
                    LinkedHashMap byReading = new LinkedHashMap();
                    HashMap readingNames = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (book.getAuthors() != null && book.getAuthors().length >= 3) {
                            for (AuthorEntry author : AuthorEntry.fromBook(book)) {
                                if (KanaTextUtils.isNullOrEmpty(author.reading)) {
                                    // No reading: derive one from the name
                                    StringBuilder builder = new StringBuilder();
                                    int seed = ClientStreamTracer$1.equals();
                                    String prefixSeed = (seed << 1) % seed == 0
                                            ? "" : ClientStreamTracer$1.equals("", 56);
                                    author.reading = builder.append(ClientStreamTracer$1.equals(prefixSeed, 131))
                                            .append(author.name).toString();
                                }
                                String name = author.name;
                                List readingBooks = (List) byReading.get(author.reading);
                                if (readingBooks == null) {
                                    readingBooks = new ArrayList();
                                    byReading.put(author.reading, readingBooks);
                                }
                                if (!readingBooks.contains(book)) {
                                    readingBooks.add(book);
                                }
                                if (!readingNames.containsKey(author.reading)
                                        && !KanaTextUtils.isNullOrEmpty(author.reading)) {
                                    readingNames.put(author.reading, name);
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
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    for (Map.Entry group : (Set<Map.Entry>) upperGroups.entrySet()) {
                        SymbolNode header = newTreeNode(newKeyedValue((String) group.getKey()), 0, 0, true);
                        for (Map.Entry entry : (List<Map.Entry>) group.getValue()) {
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (patternMatched.size() > 0) {
                        int seed = ClientStreamTracer$1.equals();
                        SymbolNode header = newTreeNode(newKeyedValue(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : StringDecoder.decode(30, ""), -6)), 0, 0, true);
                        int count = patternMatched.size();
                        for (int idx = 0; idx < count; idx++) {
                            Map.Entry entry = (Map.Entry) patternMatched.get(idx);
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (others.size() <= 0 && noAuthor.size() <= 0) {
                        break;
                    }
                    SymbolNode header = newTreeNode(newKeyedValue(getString(2131886186)), 0, 0, true);
                    int count = others.size();
                    for (int idx = 0; idx < count; idx++) {
                        Map.Entry entry = (Map.Entry) others.get(idx);
                        loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                    }
                    loadGroupedItems(getString(2131886186), noAuthor, addTarget, header);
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
                    Date date = getReadDate(book);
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
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeriesName()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesNames.containsKey(seriesId) && !KanaTextUtils.isNullOrEmpty(book.getSeriesName())) {
                                seriesNames.put(seriesId, book.getSeriesName());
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
                        loadNamedSeriesGroups((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    loadNamedSeriesGroups(unnamed, getString(2131886186), addTarget);
                    loadGroupedItems(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
                } else if (FeatureFlags.isLegacyGroupingEnabled()) {
                    Arrays.sort(books, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                    ArrayList noSeries = new ArrayList();
                    LinkedHashMap bySeries = new LinkedHashMap();
                    HashMap seriesNames = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeriesName()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesNames.containsKey(seriesId) && !KanaTextUtils.isNullOrEmpty(book.getSeriesName())) {
                                seriesNames.put(seriesId, book.getSeriesName());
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

                    TitleGrouper grouper = new TitleGrouper((byte) 14);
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
                        } else if (TitleGrouper.matchesInitialPattern(name)) {
                            others.add(entry);
                        } else if (TitleGrouper.normalizeInitial(name) != null) {
                            String initialKey = TitleGrouper.normalizeInitial(name);
                            List bucket = (List) normalized.get(initialKey);
                            if (bucket == null) {
                                bucket = StringFormatter.putNewList(normalized, initialKey);
                            }
                            bucket.add(entry);
                        } else if (!ArrayIterators.isSymbolStart(name)) {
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
                        loadSeriesGroups((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) normalized.entrySet()) {
                        loadSeriesGroups((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    int firstLabelSeed = ClientStreamTracer$1.equals();
                    loadSeriesGroups(symbolStart, ClientStreamTracer$1.equals((firstLabelSeed << 2) % firstLabelSeed == 0
                            ? "" : StringDecoder.decode(48, ""), 112), addTarget);
                    int secondLabelSeed = ClientStreamTracer$1.equals();
                    loadSeriesGroups(patternMatched, ClientStreamTracer$1.equals((secondLabelSeed << 1) % secondLabelSeed == 0
                            ? "" : ClientStreamTracer$1.equals("", 10), 9), addTarget);
                    loadSeriesGroups(others, getString(2131886186), addTarget);
                    loadGroupedItems(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
                } else {
                    Arrays.sort(books, this.comparators[BookSorter.BY_SERIES.ordinal()]);
                    ArrayList noSeries = new ArrayList();
                    LinkedHashMap bySeries = new LinkedHashMap();
                    HashMap seriesReadings = new HashMap();
                    for (BookItem book : books) {
                        this.collectSelected(selectedMap, book);
                        if (!KanaTextUtils.isNullOrEmpty(book.getSeriesName()) && book.getSeriesId().intValue() != -1) {
                            Integer seriesId = book.getSeriesId();
                            List seriesBooks = (List) bySeries.get(seriesId);
                            if (seriesBooks == null) {
                                seriesBooks = new ArrayList();
                                bySeries.put(seriesId, seriesBooks);
                            }
                            seriesBooks.add(book);
                            if (!seriesReadings.containsKey(seriesId)
                                    && !KanaTextUtils.isNullOrEmpty(book.getSeriesReading())) {
                                seriesReadings.put(seriesId, book.getSeriesReading());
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
                        loadSeriesGroups((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) upperGroups.entrySet()) {
                        loadSeriesGroups((List) entry.getValue(), (String) entry.getKey(), addTarget);
                    }
                    int labelSeed = ClientStreamTracer$1.equals();
                    loadSeriesGroups(patternMatched, ClientStreamTracer$1.equals(labelSeed * 3 % labelSeed != 0
                            ? StringDecoder.decode(85, "") : "", 181), addTarget);
                    loadSeriesGroups(others, getString(2131886186), addTarget);
                    loadGroupedItems(getString(2131886185), noSeries, addTarget, (SymbolNode) null);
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
                                    loadGroupedItems((String) labelEntry.getKey(), (List) labelEntry.getValue(),
                                            addTarget, header);
                                }
                            }
                            if (((LinkedHashMap) entry.getValue()).get("") != null) {
                                loadGroupedItems(getString(2131886183),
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
                                    loadGroupedItems((String) labelEntry.getKey(), (List) labelEntry.getValue(),
                                            addTarget, header);
                                }
                            }
                            if (((LinkedHashMap) entry.getValue()).get("") != null) {
                                loadGroupedItems(getString(2131886183),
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
                            loadGroupedItems((String) entry.getKey(), (List) entry.getValue(), addTarget, header);
                        }
                    }
                    if (((LinkedHashMap) byPublisher.get("")).get("") != null) {
                        loadGroupedItems(getString(2131886183), (List) ((LinkedHashMap) byPublisher.get("")).get(""),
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
        this.adapter.setData(this.filterItem, this.viewMode);

        // Handle swipe-refresh state
        SwipeRefreshLayout refresh = this.swipeRefresh;
        boolean isRefreshing = refresh.isRefreshing();
        if (isRefreshing) {
            refresh.setRefreshing(false);
            this.refreshView();
            return;
        }
        this.adapter.notifyDataChanged();
    }
}
