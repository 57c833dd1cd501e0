package unnamed;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.ContentValues;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;

import io.grpc.ClientStreamTracer$1;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

import util001.framework.init.BA;

public abstract class BookListScreen extends BaseReaderActivity {
    public static BookSorter sorter;

    public final ResourceProvider dataSource;
    public final MultiActionReceiver broadcastReceiver;
    public ProgressDialog2 dialog = null;
    public final HashMap extraParams = new HashMap();
    public String currentQuery = "";
    public final ArrayList keywords = new ArrayList();
    public BookRecord[] filterItems = new BookRecord[0];
    public BookItem[] allItems = new BookItem[0];
    public BookItem[] filteredItems = new BookItem[0];
    public BookItem[] pinnedItems = new BookItem[0];
    public BookItem[] hiddenItems = new BookItem[0];
    public LocalBroadcastManager broadcastManager;
    public SymbolNode filterItem;
    public BookListAdapter adapter;
    public RecyclerView recyclerView;
    public AppBarLayout appBarLayout;
    public FastScrollBar fastScrollBar;
    public SuspendedSearchFilterCell firstFilterCell;
    public SuspendedSearchFilterCell secondFilterCell;
    public SingleLineFlowLayout tagLayout;
    public SingleLineFlowLayout bottomFilterLayout;
    public RadioButton firstRadioButton;
    public RadioButton groupRadioButton;
    public RadioButton defaultRadio;
    public LinearLayout filterLayout;
    public LinearLayout bottomLayout;
    public RelativeLayout headerLayout2;
    public SwipeRefreshLayout swipeRefresh;
    public TextView filterHeaderView;
    public StickyLayoutManager stickyLayoutManager;
    public BookSorter filterState;
    public EntryStore filterState2;
    public Toast toast;
    public boolean hasFilters;
    public RadioButton radioButton;
    public TextView clearText;
    public TextView emptyText;
    public TextView emptyText2;
    public TextView countText;
    public TextView hintText;
    public TextView statusText;
    public RelativeLayout headerLayout;
    public LinearLayout containerLayout;
    public Comparator[] comparators;
    public AppDatabase bookmarkStore;
    public PageDao bookmarkDao;
    public BookRepository2 bookLoader;
    public boolean compactMode;
    public DatabaseUpgradeHelper dataStore;
    public SQLiteDatabase database;
    public BookListScreen activity;
    public MultiHandler actionHandler;
    public boolean isLoading;
    public boolean isSelecting;
    public CacheStore2 progressTracker;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final int[] columnMetrics = new int[6];
    public int visibleColumns;
    public int bottomOffset;
    public ViewGroup container;
    public ModeConst viewMode = ModeConst.CARD;
    public DisplayMode2 filterMode = DisplayMode2.DEFAULT;
    public final LinkedHashMap selectedItems = new LinkedHashMap();
    public View emptyView;
    public String layoutKey = LayoutKey.STANDARD.toString();
    public boolean isSelectionMode;
    public TextView contentView;
    public ScreenDelegate screenDelegate;

    public BookListScreen() {
        new Handler();
        dataSource = new ResourceProvider(this, (byte) 1);
        broadcastReceiver = new MultiActionReceiver(this, (byte) 5);
        actionHandler = null;
    }

    public final void computeColumnLayout() {
        int displayWidthPx = DensityUtils.displayWidth(this);
        int[] columnMetrics = this.columnMetrics;
        if (ModeConst.GRID == this.viewMode) {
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
        String id = item.getId();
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
        long publishDate = item.getPublishDate().getTime();
        return publishDate > 0L ? item.getPublishDate() : new Date(item.getTimestamp());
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
            ThrowingAdapter.reportError("No suitable parent found from the given view. Please provide a valid view.");
            return;
        }

        // カスタマイズに指定されているレイアウトを決定する
        int layoutId = R.layout.layout_snackbar_content;
        TypedArray typedArray = parent.getContext().obtainStyledAttributes(SnackbarHelper.attrs);
        final int res1 = typedArray.getResourceId(0, -1);
        final int res2 = typedArray.getResourceId(1, -1);
        typedArray.recycle();
        if ((res1 != -1) && (res2 != -1)) {
            layoutId = R.layout.layout_snackbar_action_text;
        }
        // Snackbar
        final SnackbarContentLayout content = (SnackbarContentLayout) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        final SnackbarHelper snackbar = new SnackbarHelper(parent.getContext(), parent, content, content);

        // テキストを設定する
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
        // アクションを設定する
        snackbar.duration = -1;
        View actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);

        snackbar.swipeDismissible = false;
        snackbar.view.setBackgroundResource(R.drawable.custom_snackbar);
        snackbar.view.setPadding(DensityUtils.toPx(16, activity), 0, DensityUtils.toPx(16, activity), 0);
        // 本文テキスト
        final TextView bodyText = snackbar.view.findViewById(R.id.snackbar_text);
        bodyText.setPadding(0, 0, 0, 0);
        bodyText.setTextColor(getResources().getColor(R.color.High));
        final ViewGroup.LayoutParams bodyLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyText.setLayoutParams(bodyLp);
        final TextView actionTextView = snackbar.view.findViewById(R.id.snackbar_action);
        actionTextView.setPadding(0, 0, 0, 0);
        actionTextView.setTextColor(getResources().getColor(R.color.HighLight));
        // Snackbar表示
        final LoaderHolder holder = LoaderHolder.getInstance();
        int timeout = -2;
        if (snackbar.duration != -2) {
            int flag = 0;
            if (snackbar.swipeDismissible) {
                flag = 4;
            }
            timeout = snackbar.accessibilityManager.getRecommendedTimeoutMillis(snackbar.duration, 0x3 | flag);
        }
        final ShownToken timeout2 = snackbar.token;
        synchronized (holder.lock) {
            if (holder.isCurrent(timeout2)) {
                ServiceRequest current = (ServiceRequest) holder.current;
                current.timeout = timeout;
                ((Handler) holder.handler).removeCallbacksAndMessages(current);
                holder.schedule((ServiceRequest) holder.current);
                return;
            }
            if ((holder.pending != null) && (((ServiceRequest) holder.pending).tokenRef.get() == timeout2)) {
                ((ServiceRequest) holder.pending).timeout = timeout;
            } else {
                holder.pending = new ServiceRequest(timeout, timeout2);
            }
            if ((holder.current != null) && (holder.removeIfMatch((ServiceRequest) holder.current, 4))) {
                return;
            }
            holder.current = null;
            holder.clearPending();
        }
    }

    @Override
    public final void onAfterSetup() {
    }

    public final void saveItemIds(final Long bookId) {
        final BookMeta infoRecord = this.bookmarkStore.getStatePair(bookId);
        // 項目一覧を取得する
        final List<BookItem> items = bookLoader.loadItems(bookId, infoRecord.key, false);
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
            px = DensityUtils.toPx(56.0F, this.activity);
        } else {
            px = DensityUtils.toPx(40.0F, this.activity);
        }
        int px2;
        if (this.compactMode) {
            px2 = DensityUtils.toPx(20.0F, this.activity);
        } else {
            px2 = DensityUtils.toPx(12.0F, this.activity);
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
        final String[] args = new String[]{String.valueOf(TagKind.DEFAULT.code)};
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

        int tagHorizontalPadding = DensityUtils.toPx(10.0F, this.activity);
        flowLayout.setPadding(horizontalPadding, tagHorizontalPadding, horizontalPadding, tagHorizontalPadding);
        for (final BookEvent tag : tags) {
            final TextView textView = new TextView(this.activity);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.drawable.tag_chip_background);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setTextColor(getResources().getColor(R.color.TagText));
            final int px4 = DensityUtils.toPx(6.0F, this.activity);
            final int px5 = DensityUtils.toPx(8.0F, this.activity);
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
        headerHeight = DensityUtils.toPx(56.0F, activity);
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
                        || (KanaTextUtils.isNullOrEmpty(item.getSeriesName()))
                        || (!item.getSeriesId().equals(symbolItem.getSeriesId()))
                        || (item.getSeriesId() == -1)) {
                    continue;
                }
                if (BookSorter.SERIES == getFilterState()) {
                    // 配下タイトル判定
                    final String symbol = item.getSeriesName();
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
                if (BookSorter.SERIES == getFilterState()) {
                    Arrays.sort(partArray, comparators[BookSorter.TITLE.ordinal()]);
                }
                final BookGroup groupBook = new BookGroup(Arrays.asList(partArray));
                groupBook.seriesId = symbolItem.getSeriesId();
                child = newTreeNode(groupBook, subset.size(), PART, node.leaf);

                final SymbolNode adapter = new SymbolNode();
                adapter.value = new GroupAdapter(groupBook);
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
            TreeNode rootNode = newTreeNode(newKeyedValue(value), 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                // The root count ends as the sum of all group sizes. For example, groups of 3 and
                // 4 give a root count of 7.
                rootNode.count += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                TreeNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                TreeNode detailNode = new TreeNode();
                detailNode.value = new BookGroupItem(bookGroup);
                detailNode.parent = groupNode;
                groupNode.detailNode = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    // Background loading of each group starts only while isLoading is set. This
                    // method passes mode byte 0; the sorted variant passes 1.
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 0));
                }
                // Child indexes are 0-based and follow the iteration order of result. childCount
                // equals the number of entries.
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.childCount = i;
            rootNode.selected = isItemSelected;
        }
    }

    /**
     * Adds the sort tabs in order: date, then author (two tabs in selection mode), then
     * publication date, with a divider between each pair. All tabs share one LayoutParams with
     * width 0 and weight 1, so they split the group's width equally.
     */
    public final void addSortRadioButtons(RadioGroup radioGroup) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, -1, 1.0f);
        int i = DisplayUtils.dpToPx(14.0f, this.activity);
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
        if (this.isSelectionMode) {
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
            int i2 = DisplayUtils.dpToPx(4.0f, this.activity);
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
            // In selection mode the author-order tab starts checked and in bold. Outside selection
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
        View.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(1.0f, this.activity), -1));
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
            TreeNode rootNode = newTreeNode(keyedValue, 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                rootNode.count += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                TreeNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                TreeNode detailNode = new TreeNode();
                detailNode.value = new BookGroupItem(bookGroup);
                detailNode.parent = groupNode;
                groupNode.detailNode = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 1));
                }
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.childCount = i;
            rootNode.selected = isItemSelected;
        }
    }

    /**
     * The depth is stored as a byte, so values outside -128..127 wrap. Only nodes created with
     * isExpanded true are added to listeners.
     */
    public final TreeNode newTreeNode(BookItem value, int count, int depth, boolean isExpanded) {
        TreeNode node = new TreeNode();
        node.count = count;
        node.value = value;
        node.depth = (byte) depth;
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
        BookListScreen bookListScreen = this.activity;
        return !(bookListScreen instanceof AdditionalBookListActivity) ? sorter : ((AdditionalBookListActivity) bookListScreen).filterState;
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
            hashMap.put(Book.getBookKey(), Book);
            // Items that are not in any group
            if (Book.getGroupId() == -1L) {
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
                        Book.setGroupPosition(i, bookGroup2.groupId);
                        if (!removeUntagged) {
                            // One copy of the item for each group it belongs to
                            BookItem copy = new PurchasedBook(str);
                            if (Book instanceof SampleBook) {
                                copy = new SampleBook(str);
                            }
                            if (Book instanceof PlaceholderBook) {
                                copy = new PlaceholderBook();
                            }
                            if (Book instanceof ExternalBook) {
                                ExternalBook externalCopy = new ExternalBook(str);
                                copy = externalCopy;
                                ExternalBook externalSource = (ExternalBook) Book;
                                externalCopy.externalId = externalSource.externalId;
                                externalCopy.externalUrl = externalSource.externalUrl;
                                externalCopy.externalName = externalSource.externalName;
                            }
                            copy.setId(Book.getId());
                            copy.setUuid(Book.getUuid());
                            copy.setTitle(Book.getTitle());
                            copy.setGroupId(Book.getGroupId());
                            String titleKana = Book.getTitleKana();
                            if (titleKana != null) {
                                copy.setTitleKana(Book.getTitleKana());
                            }
                            copy.setAuthor(Book.getAuthor());
                            copy.setAuthorKana(Book.getAuthorKana());
                            copy.setPublisher(Book.getPublisher());
                            copy.setPublisherKana(Book.getPublisherKana());
                            copy.setSeriesName(Book.getSeriesName());
                            copy.setSeriesKana(Book.getSeriesKana());
                            copy.setLabel(Book.getLabel());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setThumbnailUrl(Book.getThumbnailUrl());
                            copy.setFilePath(Book.getFilePath());
                            copy.setFileSize(Book.getFileSize());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setPurchaseDate(Book.getPurchaseDate());
                            copy.setLastReadDate(Book.getLastReadDate());
                            copy.setGroupOrder(Book.getGroupOrder());
                            copy.setReadProgress(Book.getReadProgress());
                            copy.setDownloadState(Book.getDownloadState());
                            copy.setDownloadProgress(Book.getDownloadProgress());
                            copy.setExpirationDate(Book.getExpirationDate());
                            copy.setRentalFlag(Book.getRentalFlag());
                            copy.setFileFormat(Book.getFileFormat());
                            copy.setContentType(Book.getContentType());
                            copy.setVolumeNumber(Book.getVolumeNumber());
                            copy.setReleaseDate(Book.getReleaseDate());
                            copy.setGenre(Book.getGenre());
                            copy.setStoreUrl(Book.getStoreUrl());
                            copy.setProductCode(Book.getProductCode());
                            copy.setPageCount(Book.getPageCount());
                            copy.setLastPage(Book.getLastPage());
                            copy.setBookmarkCount(Book.getBookmarkCount());
                            copy.setNewFlag(Book.getNewFlag());
                            copy.setFavorite(Book.getFavorite());
                            copy.setHidden(Book.getHidden());
                            copy.setArchived(Book.getArchived());
                            copy.setDrmType(Book.getDrmType());
                            copy.setDeviceId(Book.getDeviceId());
                            copy.setUpdateDate(Book.getUpdateDate());
                            // The source is cast to PurchasedBook whenever the copy is one.
                            // requireNonNull throws NullPointerException if its display order is
                            // null.
                            if (copy instanceof PurchasedBook) {
                                PurchasedBook purchasedCopy = (PurchasedBook) copy;
                                PurchasedBook purchasedSource = (PurchasedBook) Book;
                                Integer displayOrder = purchasedSource.displayOrder;
                                Objects.requireNonNull(displayOrder);
                                purchasedCopy.displayOrder = displayOrder;
                                purchasedCopy.seriesId = purchasedSource.seriesId;
                                purchasedCopy.seriesName = purchasedSource.seriesName;
                                purchasedCopy.seriesKana = purchasedSource.seriesKana;
                            }
                            copy.setSampleFlag(Book.getSampleFlag());
                            copy.setSeriesOrder(Book.getSeriesOrder());
                            copy.setPrice(Book.getPrice());
                            copy.setCurrency(Book.getCurrency());
                            copy.setMagazineFlag(Book.getMagazineFlag());
                            copy.setReadingDirection(Book.getReadingDirection());
                            // The count copied here is only the partial count reached so far. The
                            // loop after the group scan overwrites it with the final value.
                            copy.setGroupCount(Book.getGroupCount());
                            copy.setOwnerId(Book.getOwnerId());
                            copy.setSyncState(Book.getSyncState());
                            // The group id and order set earlier from the source are overwritten
                            // with this group's id and the key's position in it.
                            copy.setGroupId(bookGroup2.groupId);
                            copy.setGroupOrder(i);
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
            BookItem Book3 = (BookItem) hashMap.get(Book2.getBookKey());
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
                boolean matches = extraFilters.contains(ExtraFilter.WITHOUT_SOURCE) && !item.isCompleted()
                        && StringUtils2.isEmpty(item.getSourcePath()) && !(item instanceof HistoryItem)
                        || extraFilters.contains(ExtraFilter.COMPLETED) && item.isCompleted()
                        || extraFilters.contains(ExtraFilter.WITH_SOURCE) && !item.isCompleted()
                        && !StringUtils2.isEmpty(item.getSourcePath());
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
                boolean matches = actionFilters1.contains(ActionFilter.WITH_ACTION) && !StringUtils2.isEmpty(item.getActionUrl())
                        || actionFilters1.contains(ActionFilter.WITHOUT_ACTION) && StringUtils2.isEmpty(item.getActionUrl())
                        && !(item instanceof HistoryItem)
                        || actionFilters1.contains(ActionFilter.ACTION_ENABLED) && item.isActionEnabled()
                        && !StringUtils2.isEmpty(item.getActionUrl());
                // Expired items are dropped here whichever action options match, including those
                // whose expiry time is already past. For example, an expiry at now minus 1 ms
                // gives a negative difference.
                if (!matches || item.isExpired()
                        || item.hasExpiryDate() && item.getExpiryDate().getTime() - System.currentTimeMillis() < 0L) {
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
                        timeLeft = item.getExpiryDate().getTime() - System.currentTimeMillis();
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
                ArrayList levelFilters = LevelFilter.fromFlags((Integer) extraParams.get(LevelFilter.class.getName()));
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
                if (kindFilters.contains(KindFilter.REGULAR) && !item.isPurchased() && !(item instanceof HistoryItem)
                        && !(item.getStatus().intValue() == 2 & item.getAccessType().intValue() == 2)
                        && item.getCategory().intValue() != 201 && item.getCategory().intValue() != 202
                        && item.getCategory().intValue() != 203 && item.getCategory().intValue() != 209
                        || kindFilters.contains(KindFilter.PURCHASED) && item.isPurchased() && item.getCategory().intValue() != 201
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
        AdapterContext gson = new AdapterContext();
        String keywordsString = gson.serialize(this.keywords);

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

            String extra = gson.serialize(this.extraParams);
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
        this.adapter.refresh();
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
                    Iterator<BookItem> delegateIterator = ((NullCallback) child.value).delegate.items.iterator();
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
        for (Object element : ((NullCallback) node.sibling.value).delegate.items) {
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
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, 0);
        }
        else if (this.bottomLayout.getVisibility() == View.VISIBLE) {
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, DensityUtils.toPixels(4.0f, this.activity));
        }
        else {
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, DensityUtils.toPixels(8.0f, this.activity));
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
            headerLayout2.setPadding(DensityUtils.toPixels(12.0f, this.activity), 0, DensityUtils.toPixels(12.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(12.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(12.0f, this.activity), 0);
        }
        else {
            headerLayout2.setPadding(DensityUtils.toPixels(24.0f, this.activity), 0, DensityUtils.toPixels(24.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(24.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(24.0f, this.activity), 0);
        }
    }
}
