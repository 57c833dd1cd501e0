package jp.galnorex.kreader.android.epub.bookshelf;
import android.os.Handler;
import android.widget.ImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.grpc.ClientStreamTracer$1;
import java.util.HashMap;
import java.util.LinkedList;

import unnamed.ListState;
import unnamed.BookshelfListAdapter;
import unnamed.BookshelfDragController;
import unnamed.BookshelfItemListener;
import unnamed.BookRepository2;
import unnamed.UiProvider;
import unnamed.BookshelfSyncListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.BookshelfMenuListener;
import unnamed.FileInfo;
import unnamed.BookRecord;
import unnamed.BookInfo;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.CacheStore2;
import unnamed.BookmarkKey;
import unnamed.BookEntry4;
import unnamed.PageStore;
import unnamed.PageCache;
import unnamed.PageDao;

import util001.framework.init.BA;

/**
 * 本棚画面のアクティビティ
 */
public class BookshelfListActivity extends BaseReaderActivity
        implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener {

    public static final String[] SEARCH_KEYS;
    public ImageView addBookshelfIcon;
    public Long bookId;
    public BookshelfListAdapter adapter2;
    public FloatingActionButton addButton;
    public ImageView coverImage;
    public final LinkedList allBooks = new LinkedList();
    public final LinkedList selectedItems = new LinkedList();
    public final LinkedList deletedBooks = new LinkedList();
    public final Handler uiHandler = new Handler();
    public final BookshelfDragController controller = new BookshelfDragController(this);

    public final void loadBookshelf(final String query) {
        BookRepository2 appDatabase = DatabaseUpgradeHelper.createContextDao(this);
        AppDatabase appDatabase2 = DatabaseUpgradeHelper.createDatabaseDao(this);
        PageStore bookStore;
        synchronized (DatabaseUpgradeHelper.class) {
            bookStore = new PageStore(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        }
        PageDao bookshelfDao = DatabaseUpgradeHelper.createBookshelfDao(this);
        CacheStore2 cacheStore;
        synchronized (DatabaseUpgradeHelper.class) {
            cacheStore = new CacheStore2(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        }
        LinkedList oldSelections = new LinkedList(selectedItems);
        selectedItems.clear();
        BookRecord[] records = appDatabase2.getItemsFor(query);
        int len = records.length;
        for (int i = 0; i < len; ++i) {
            BookRecord bookRecord = records[i];
            int status = appDatabase2.countPendingItems(this, appDatabase, bookRecord.id);
            String key = appDatabase2.getStringByKey(bookRecord.id);
            BookInfo bookInfo = bookshelfDao.findByKey(String.valueOf(bookRecord.id));
            HashMap row = new HashMap();
            row.put(ClientStreamTracer$1.equals("", 159), bookRecord.title);
            row.put(ClientStreamTracer$1.equals("", 5), String.valueOf(bookRecord.id));
            bookId.longValue();
            if (status != 1) {
                row.put(ClientStreamTracer$1.equals("", 9), getString(2131887772, String.valueOf(status)));
            } else {
                row.put(ClientStreamTracer$1.equals("", -36), getString(2131887771, String.valueOf(status)));
            }

            if (key != null) {
                BookEntry4 book = new BookEntry4();
                book.key = key;
                bookStore.loadDetails(book);
                PageCache pageCache = bookStore.getVersionInfo(getApplicationContext(), key);
                row.put(ClientStreamTracer$1.equals("", 2583), String.valueOf(pageCache.version));
                row.put(ClientStreamTracer$1.equals("", 63), key);
                BookmarkKey record = new BookmarkKey();
                record.key = key;
                bookStore.refresh(record);
                row.put(ClientStreamTracer$1.equals("", 169), record.value);
            }

            String stringValue = appDatabase2.getStringValue(bookRecord.id);
            if (stringValue != null) {
                FileInfo fileInfo = cacheStore.findRecord(stringValue);
                row.put(ClientStreamTracer$1.equals("", 6), stringValue);
                if (fileInfo != null) {
                    row.put(ClientStreamTracer$1.equals("", 1015), fileInfo.name);
                }
            }

            if (bookInfo != null) {
                row.put(ClientStreamTracer$1.equals("", 40), String.valueOf(bookInfo.id));
                row.put(ClientStreamTracer$1.equals("", 589), bookInfo.name);
                row.put(ClientStreamTracer$1.equals("", 37), String.valueOf(bookInfo.count));
                row.put(ClientStreamTracer$1.equals("", 265), String.valueOf(bookInfo.size));
                row.put(ClientStreamTracer$1.equals("", 4), String.valueOf(bookInfo.position));
                row.put(ClientStreamTracer$1.equals("", -53), String.valueOf(bookInfo.time));
                row.put(ClientStreamTracer$1.equals("", -28), String.valueOf(bookInfo.status));
            }
            allBooks.add(row);
            // keep rows that were selected before the reload
            if (oldSelections.contains(row)) {
                selectedItems.add(row);
            }
        }
    }

    public final void refreshBookshelf() {
        String i = BA.WA;
        loadBookshelf(ClientStreamTracer$1.equals(i, 125));
    }

    public boolean isEmptyViewHidden() {
        return findViewById(2131296329).getVisibility() == 8;
    }

    public final void showBookList() {
        updateCountText();
        addButton.setVisibility(8);
        addBookshelfIcon.setVisibility(0);
        findViewById(2131296383).setEnabled(false);
        findViewById(2131296383).setVisibility(8);
        coverImage.setVisibility(0);
        BookshelfListAdapter bookshelfListAdapter = adapter2;
        ListState listState = ListState.EDITING;
        if (bookshelfListAdapter.state != listState) {
            bookshelfListAdapter.state = listState;
            int count = bookshelfListAdapter.getItemCount();
            bookshelfListAdapter.observable.notifyItemRangeChanged(0, count, bookshelfListAdapter);
        }
        if (deletedBooks.size() > 0) {
            deletedBooks.clear();
            deletedBooks.addAll(allBooks);
        } else {
            deletedBooks.addAll(allBooks);
        }
    }
}
