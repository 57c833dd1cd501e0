package jp.galnorex.kreader.android.epub.bookshelf;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import jp.galnorex.kreader.android.epub.widget.DragView;
import unnamed.ApiTarget;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.ArticleItem;
import unnamed.AsyncJob;
import unnamed.BaseReaderActivity;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.BookMeta;
import unnamed.BookRepository2;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfItemClickListener2;
import unnamed.BookshelfItemDecoration;
import unnamed.ChangeRegistry;
import unnamed.DialogDismissThread;
import unnamed.DialogUtil;
import unnamed.EntryStore;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.EventSender;
import unnamed.ExtraKey;
import unnamed.FormatUtils;
import unnamed.LoadingDialog;
import unnamed.NullCallback;
import unnamed.ProfileRecord;
import unnamed.ProgressListener2;
import unnamed.RequestBuilder;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.StringUtils2;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean fullscreenPending;
    public static String sPendingTag;
    public static boolean dialogShown;
    public RelativeLayout shelfLayout;
    public int shelfIndex;
    public int sortOrder;
    public long bookId;
    public AppActionHandler bookshelfState;
    public SQLiteDatabase database;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public EntryStore bookIdMapper;
    public boolean dirty = false;
    public final ArrayList bookIds;
    public int maxScrollDistance;
    public final StoreCommandReceiver gestureHandler;
    public final BookshelfItemClickListener2 backClickListener;

    // Rewrites the stored order of the shelf's items and reports the change.
    public final void saveItemsToShelf(ArrayList items, long bookId) {
        String idText = String.valueOf(bookId);
        SQLiteDatabase entryDb = this.bookIdMapper.db;
        int tableKey = ClientStreamTracer$1.equals();
        String tableSeed = (tableKey << 1) % tableKey == 0 ? "" : ClientStreamTracer$1.equals("", 66);
        String table = ClientStreamTracer$1.equals(tableSeed, 295);
        int whereKey = ClientStreamTracer$1.equals();
        String whereSeed = whereKey * 3 % whereKey != 0 ? ClientStreamTracer$1.equals("", 45) : "";
        entryDb.delete(table, ClientStreamTracer$1.equals(whereSeed, 78), new String[]{idText, ""});
        this.bookshelfRepository.db.execSQL(AppDatabase.UPDATE_TIMESTAMP_SQL,
                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(bookId)});
        int pages = countPagesTotal(items);
        this.database.beginTransaction();
        try {
            StringBuilder builder = new StringBuilder("");
            int insertKey = StringDecoder.key();
            String insertSeed = insertKey * 5 % insertKey == 0 ? "" : ClientStreamTracer$1.equals("", 5);
            try (SQLiteStatement insertStmt = this.database.compileStatement(StringDecoder.decode(1323, insertSeed))) {
                int updateKey = StringDecoder.key();
                String updateSeed = updateKey * 3 % updateKey != 0 ? StringDecoder.decode(109, "") : "";
                try (SQLiteStatement updateStmt = this.database.compileStatement(StringDecoder.decode(5, updateSeed))) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        BookItem item = (BookItem) items.get(i);
                        if (item instanceof ArticleItem || item instanceof NullCallback) {
                            continue;
                        }
                        int index = items.indexOf(item);
                        if (item instanceof ProfileRecord) {
                            insertStmt.bindLong(1, bookId);
                            int typeKey = StringDecoder.key();
                            String typeSeed = (typeKey << 2) % typeKey == 0 ? "" : StringDecoder.decode(32, "");
                            insertStmt.bindString(2, StringDecoder.decode(35, typeSeed));
                            insertStmt.bindString(3, this.bookIdMapper.resolveType(item).value);
                            insertStmt.bindString(4, "");
                            insertStmt.bindLong(5, System.currentTimeMillis());
                            pages--;
                            insertStmt.bindLong(6, pages);
                            insertStmt.executeInsert();
                            if (index != 0) {
                                builder.append("");
                                int nameKey = StringDecoder.key();
                                String nameSeed = nameKey * 3 % nameKey == 0 ? "" : ClientStreamTracer$1.equals("", 79);
                                builder.append(StringDecoder.decode(-112, nameSeed));
                            } else {
                                int nameKey = StringDecoder.key();
                                String nameSeed = (nameKey << 2) % nameKey == 0 ? "" : StringDecoder.decode(55, "");
                                builder.append(StringDecoder.decode(227, nameSeed));
                            }
                        } else if (item instanceof BookGroup) {
                            for (Iterator git = ((BookGroup) item).children.iterator(); git.hasNext(); ) {
                                BookItem child = (BookItem) git.next();
                                pages--;
                                updateStmt.bindLong(1, pages);
                                updateStmt.bindLong(2, bookId);
                                updateStmt.bindString(3, child.getItemId());
                                updateStmt.executeUpdateDelete();
                                if (index != 0) {
                                    builder.append("");
                                }
                                builder.append(child.getItemId());
                            }
                        } else {
                            pages--;
                            updateStmt.bindLong(1, pages);
                            updateStmt.bindLong(2, bookId);
                            updateStmt.bindString(3, item.getItemId());
                            updateStmt.executeUpdateDelete();
                            if (index != 0) {
                                builder.append("");
                            }
                            builder.append(item.getItemId());
                        }
                    }
                }
            }
            this.bookshelfRepository.updateString(String.valueOf(bookId), builder.toString());
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        bookRepository.notifyShelfChanged(this, bookId);
        BookshelfViewPagerActivity.dialogShown = false;
        long downloadTime = this.bookshelfRepository.getParsedLong(bookId);
        BookMeta statePair = this.bookshelfRepository.getStatePair(bookId);

        EventParams builder2 = new EventParams();
        HashMap epubParts = builder2.values;
        epubParts.put(ExtraKey.SHELF_ID, String.valueOf(bookId));
        epubParts.put(ExtraKey.SORT_TYPE, String.valueOf(statePair.sortType.id));
        epubParts.put(ExtraKey.VIEW_TYPE, String.valueOf(statePair.viewType.id));
        int dateKey = StringDecoder.key();
        String dateSeed = dateKey * 3 % dateKey != 0 ? StringDecoder.decode(36, "") : "";
        epubParts.put(ExtraKey.UPDATED_AT, FormatUtils.formatDateMillis(downloadTime, StringDecoder.decode(125, dateSeed)));
        new EventSender(this, ApiTarget.BOOKSHELF, EventCategory.SHELF_UPDATE, null, builder2).send(true);
    }

    public final void startDeleteTask(ArrayList itemsToDelete) {
        DialogUtil.showProgress(this, getText(2131886983), getClass().getName(), getText(2131887004));
        new ChangeRegistry(this, itemsToDelete).executeTask(new Void[0]);
    }

    public final void saveItemNames(Long value) {
        BookMeta statePair = this.bookshelfRepository.getStatePair(value);
        List list = this.bookRepository.loadItems(value, statePair.sortType, false);
        ArrayList list1 = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            list1.add(((BookItem) it.next()).getItemId());
        }
        String joinName = StringUtils2.joinWith("", (String[]) list1.toArray(new String[0]));
        this.bookshelfRepository.updateString(String.valueOf(value), joinName);
    }

    public final void startItemTask(BookItem item) {
        new AsyncJob(this, new RequestBuilder(this, item, (byte) 10), (byte) 9).executeTask(new Void[0]);
    }

    public final void applyColumnCount(BookshelfItemDecoration decoration, int columnCount, DragView dragView, GridLayoutManager layoutManager, BookshelfAdapter adapter) {
        dragView.setColumn(columnCount);
        layoutManager.setSpanCount(mapSizeLimit(columnCount));
        loadCoverInto(decoration, columnCount, bookshelfRepository.getStringValue(bookId));
        adapter.sizeMode = columnCount;
        adapter.refreshItem(0);
        adapter.refreshRange(1, adapter.items.size());
    }

    public final void showConfirmDialog(ArrayList items, Map serviceUtil, ArrayList eventCategory) {
        LoadingDialog dialog;
        if (items.size() == 1) {
            EventSender builder = new EventSender(this);
            String msg = String.format(getResources().getString(2131886550), Integer.valueOf(items.size()));
            ((TextView) builder.messageView).setText(msg);
            builder.setEntries(eventCategory, serviceUtil);
            int nameKey = ClientStreamTracer$1.equals();
            String nameSeed = nameKey * 5 % nameKey == 0 ? "" : StringDecoder.decode(3, "");
            builder.setSelectedName((String) serviceUtil.get(ClientStreamTracer$1.equals(nameSeed, 88)));
            dialog = builder.build();
        } else {
            EventSender builder = new EventSender(this);
            String msg = String.format(getResources().getString(2131886551), Integer.valueOf(items.size()));
            ((TextView) builder.messageView).setText(msg);
            builder.setEntries(eventCategory, serviceUtil);
            int nameKey = ClientStreamTracer$1.equals();
            String nameSeed = (nameKey << 1) % nameKey == 0 ? "" : StringDecoder.decode(44, "");
            builder.setSelectedName((String) serviceUtil.get(ClientStreamTracer$1.equals(nameSeed, 225)));
            dialog = builder.build();
        }
        dialog.show();
        new DialogDismissThread(dialog, (byte) 0).start();
    }

    public final void setupItemDecoration(BookshelfViewGroup bvg, RecyclerView listView, BookshelfAdapter adapter) {
        int columnCount = columnCountFor(bookId);
        DragView dragView = (DragView) bvg.findViewById(2131296350);
        GridLayoutManager layoutManager = (GridLayoutManager) listView.getLayoutManager();
        BookshelfItemDecoration decoration = bvg.getBookshelfItemDecoration();

        if (decoration == null) {
            return;
        }
        if (layoutManager != null) {
            decoration.configure(this, columnCount);
            applyColumnCount(decoration, columnCount, dragView, layoutManager, adapter);
        }
    }

    @Override
    public final void onPageChanged(int position) {
        if (position == 1) {
            this.shelfLayout.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            this.shelfLayout.setVisibility(View.VISIBLE);
        }
    }
}
