package jp.galnorex.kreader.android.epub.bookshelf;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import jp.galnorex.kreader.android.epub.widget.DragView;
import jp.galnorex.kreader.android.epub.widget.FooterView;
import unnamed.StringDecoder;
import unnamed.BookshelfAdapter;
import unnamed.ShelfDataSource;
import unnamed.BookItem;
import unnamed.ProgressListener2;
import unnamed.BookRepository2;
import unnamed.EntryStore;
import unnamed.ProfileRecord;
import unnamed.ViewMode;
import unnamed.AppActionHandler;
import unnamed.StoreCommandReceiver;
import unnamed.FlagState;
import unnamed.PrefKeys;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.PageStore;
import unnamed.PageCacheUtils;
import unnamed.KanaTextUtils;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean dialogShown;
    public static String sPendingTag;
    public static boolean fullscreenPending;
    public static boolean isRefreshing;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView subtitleText;
    public TextView countView;
    public int sortOrder;
    public FooterView footerView;
    public ImageView coverView;
    public ImageView nextButton;
    public Drawable placeholderDrawable;
    public AppActionHandler bookshelfState;
    public SQLiteDatabase database;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public PageStore metadataLoader;
    public EntryStore bookIdMapper;
    public boolean dirty = false;
    public final StoreCommandReceiver gestureHandler;

    public final void refreshShelf(ViewMode mode, BookshelfViewGroup shelfGroup, final long groupId, final BookshelfAdapter bookshelfAdapter, RecyclerView oddEvenRecyclerView) {
        final ArrayList items = bookshelfAdapter.items;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) shelfGroup.findViewById(R.id.swipe_refresh_layout);
        if (mode != ViewMode.DRAG_SELECT) {
            swipeRefreshLayout.setEnabled(true);
            setAllChecked(false, items, bookshelfAdapter);
            updateBookHeader(groupId, bookshelfAdapter, this.titleView, this.subtitleText, this.countView, this.toolbar, this.placeholderDrawable, this.nextButton, this.coverView, oddEvenRecyclerView, items, shelfGroup);
            shelfGroup.findViewById(R.id.recycler_shelf).setVisibility(0);
            shelfGroup.findViewById(R.id.drag_select_recycler_shelf).setVisibility(8);
            FooterView footerView = this.footerView;
            footerView.findViewById(R.id.footer).setVisibility(0);
            if (!isRefreshing) {
                FlagState status = this.bookshelfRepository.getStatus(groupId);
                if (shelfGroup.getShowingSeriesId() != -1 && status == FlagState.ENABLED) {
                    refreshGroupItems(groupId, bookshelfAdapter, shelfGroup);
                }
            } else if (!PrefKeys.isShelfSyncEnabled(this)) {
                saveItemsToShelf(items, groupId);
                saveSeriesRanges();
                refreshGroupItems(groupId, bookshelfAdapter, shelfGroup);
            } else {
                ArrayList<BookItem> arrayList = this.bookRepository.loadBooks(groupId);
                try {
                    this.database.beginTransaction();
                    ArrayList<BookItem> arrayList2 = new ArrayList<BookItem>();
                    for (BookItem item : arrayList) {
                        if (PageCacheUtils.isNotDefault(item.getParentKey()) && item.getParentKey() != null) {
                            arrayList2.add(item);
                        }
                    }
                    int i;
                    try (Cursor rawQuery = this.database.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                        rawQuery.moveToFirst();
                        i = rawQuery.getInt(0);
                    }
                    ArrayList<String> arrayList3 = new ArrayList<String>();
                    for (BookItem item : arrayList2) {
                        arrayList3.add(item.getBookKey());
                    }
                    HashMap<String, Long> hashMap = this.bookIdMapper.loadNameMap(groupId, KanaTextUtils.concatAll((String[]) arrayList3.toArray(new String[0])));
                    // statement texts are decoded at runtime
                    int seed = StringDecoder.seed();
                    String linkPrefix = seed * 5 % seed != 0 ? StringDecoder.decode(9, "") : "";
                    try (SQLiteStatement compileStatement = this.database.compileStatement(StringDecoder.decode(85, linkPrefix))) {
                        int insertSeed = StringDecoder.seed();
                        String insertPrefix = (insertSeed << 2) % insertSeed != 0 ? ClientStreamTracer$1.equals("", 22) : "";
                        try (SQLiteStatement insertStatement = this.database.compileStatement(StringDecoder.decode(65, insertPrefix))) {
                            int updateSeed = StringDecoder.seed();
                            String updatePrefix = (updateSeed << 1) % updateSeed != 0 ? StringDecoder.decode(18, "") : "";
                            try (SQLiteStatement sQLiteStatement = this.database.compileStatement(StringDecoder.decode(5, updatePrefix))) {
                                for (BookItem item : arrayList2) {
                                    String bookKey = item.getBookKey();
                                    boolean containsKey = hashMap.containsKey(bookKey);
                                    long longValue = containsKey ? hashMap.get(bookKey) : -1;
                                    if (-1 != longValue) {
                                        sQLiteStatement.bindLong(1, longValue);
                                        sQLiteStatement.bindString(2, bookKey);
                                        sQLiteStatement.executeUpdateDelete();
                                    } else {
                                        i++;
                                        insertStatement.bindLong(1, longValue);
                                        insertStatement.bindLong(2, i);
                                        insertStatement.bindString(3, bookKey);
                                        insertStatement.executeUpdateDelete();
                                    }
                                    compileStatement.bindString(1, bookKey);
                                    compileStatement.bindLong(2, groupId);
                                    compileStatement.executeUpdateDelete();
                                }
                            }
                        }
                    }
                    saveItemNames(groupId);
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
                saveItemsToShelf(items, groupId);
                saveSeriesRanges();
                refreshGroupItems(groupId, bookshelfAdapter, shelfGroup);
            }
        } else {
            swipeRefreshLayout.setEnabled(false);
            shelfGroup.findViewById(R.id.recycler_shelf).setVisibility(8);
            shelfGroup.findViewById(R.id.drag_select_recycler_shelf).setVisibility(0);
            FooterView footerView2 = this.footerView;
            footerView2.findViewById(R.id.footer).setVisibility(8);
            ((DragView) shelfGroup.findViewById(R.id.drag_select_recycler_shelf)).setShelfBookCount(countPagesTotal(items));
        }
        ((DragView) shelfGroup.findViewById(R.id.drag_select_recycler_shelf)).setRecyclerViewPadding(mode);
    }

    public final void notifyNonGroupItems(ShelfDataSource list, ArrayList<BookItem> location, BookshelfAdapter bookshelfAdapter, long locationDirection) {
        int location_end = list.getLastPosition();
        for (int num_items = list.getFirstPosition(); num_items < columnCountFor(locationDirection) + location_end && num_items < location.size(); num_items++) {
            if (location.get(num_items) instanceof ProfileRecord) {
                bookshelfAdapter.updateItemAt(num_items);
            }
        }
    }
}
