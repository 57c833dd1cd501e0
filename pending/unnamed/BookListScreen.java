package unnamed;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.grpc.ClientStreamTracer$1;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.books.mybook.StickyLayoutManager;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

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
    public BroadcastManagerCompat broadcastManager;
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
}
