package unnamed;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;

import util001.framework.init.BA;

public abstract class BookListScreen extends BaseReaderActivity {

    public LinearLayout bottomLayout;
    public FastScrollBar fastScrollBar;
    public TextView contentView;
    public BookListAdapter adapter;
    public RadioButton defaultRadio;
    public View emptyView;
    public int bottomOffset;
    public SuspendedSearchFilterCell firstFilterCell;
    public SuspendedSearchFilterCell secondFilterCell;
    public MultiHandler actionHandler;
    public PageDao bookmarkDao;
    public static BookSorter currentSelection;
    public final HashMap extraParams = new HashMap();
    public final MultiActionReceiver broadcastReceiver;
    public final ScreenDelegate screenDelegate;
    public String currentQuery = "";

    public final ArrayList keywords = new ArrayList();
    public DisplayMode2 filterMode = DisplayMode2.NORMAL;
    public final LinkedHashMap selectedItems = new LinkedHashMap();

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
}
