package unnamed;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

public abstract class BookListScreen extends BaseReaderActivity {
    public SuspendedSearchFilterCell secondFilterCell;
    public SingleLineFlowLayout tagLayout;
    public ViewGroup container;
    public FastScrollBar fastScrollBar;
    public BookmarkDao bookmarkDao;
    public TextView clearText;
    public RelativeLayout headerLayout;
    public RadioButton groupRadioButton;
    public AppDatabase bookmarkStore;
    public boolean compactMode;
    public SwipeRefreshLayout swipeRefresh;
    public AppBarLayout appBarLayout;
    public BookListScreen activity;
    public TextView emptyText2;
    public View emptyView;
    public Comparator[] comparators;
    public SymbolNode filterItem;
    public MultiHandler actionHandler;
    public BookRepository2 bookLoader;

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
                BookmarkDao.addRow(tags, cursor);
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
}
