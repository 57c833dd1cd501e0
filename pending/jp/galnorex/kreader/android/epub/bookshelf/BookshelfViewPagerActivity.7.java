package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRecord;
import unnamed.BookRepository2;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookEntry4;
import unnamed.BookInfo;
import unnamed.BookmarkKey;
import unnamed.BookshelfViewPager;
import unnamed.CacheStore2;
import unnamed.FileInfo;
import unnamed.PageDao;
import unnamed.PageStore;
import unnamed.ProgressDialog2;
import unnamed.ProgressListener2;
import unnamed.ReadingSettings;
import unnamed.StringDecoder;

import util001.framework.init.BA;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean reloadPending;
    public static boolean syncPending;
    public static boolean layoutPending;
    public static boolean sortPending;
    public BookshelfViewPager bookPager;
    public long bookId;
    public AppActionHandler bookshelfState;
    public AppDatabase bookshelfRepository;
    public BookRepository2 bookRepository;
    public PageStore metadataLoader;
    public CacheStore2 bookCatalog;
    public PageDao bookDataStore;
    public ProgressDialog2 progressDialog;
    public AlertDialog dialog;
    public BookItem currentBook;
    public boolean refreshing;
    public final LinkedList pendingEntries;
    public boolean deleteConfirmed;
    public boolean hasSelection;

    public final void loadShelfEntries() {
        pendingEntries.clear();
        // Each key string is derived from a runtime seed before decoding.
        int seed = ClientStreamTracer$1.equals();
        String prefsSeed = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 125) : "";
        SharedPreferences prefs = this.getSharedPreferences(ClientStreamTracer$1.equals(prefsSeed, 387), 0);
        seed = ClientStreamTracer$1.equals();
        String modeSeed = (seed << 2) % seed != 0 ? StringDecoder.decode(58, "") : "";
        int mode = prefs.getInt(ClientStreamTracer$1.equals(modeSeed, 96), ReadingSettings.DEFAULT.value);
        String sortOrder;
        String part;
        switch (mode) {
            case 0:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 124) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 2);
                break;
            case 1:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 21);
                break;
            case 2:
                seed = ClientStreamTracer$1.equals();
                part = seed * 5 % seed != 0 ? StringDecoder.decode(107, BA.cA) : "";
                sortOrder = ClientStreamTracer$1.equals(part, 3);
                break;
            case 3:
                seed = ClientStreamTracer$1.equals();
                part = seed * 3 % seed != 0 ? StringDecoder.decode(87, "") : BA.WA;
                sortOrder = ClientStreamTracer$1.equals(part, -3);
                break;
            default:
                sortOrder = "";
                break;
        }
        BookRecord[] books = this.bookshelfRepository.getItemsFor(sortOrder);
        for (BookRecord book : books) {
            if (book.id == this.bookId) {
                continue;
            }

            int pendingCount = this.bookshelfRepository.countPendingItems(
                    this, this.bookRepository, book.id);
            String hash = this.bookshelfRepository.getStringByKey(book.id);
            BookInfo bookInfo = this.bookDataStore.findByKey(String.valueOf(book.id));

            HashMap row = new HashMap();
            String key;
            seed = ClientStreamTracer$1.equals();
            key = seed * 5 % seed != 0 ? StringDecoder.decode(21, "") : "";
            row.put(ClientStreamTracer$1.equals(key, 27), book.title);
            seed = ClientStreamTracer$1.equals();
            key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "";
            row.put(ClientStreamTracer$1.equals(key, 6), String.valueOf(book.id));

            if (hash != null) {
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 73) : "";
                row.put(ClientStreamTracer$1.equals(key, -41), hash);
                BookEntry4 entry = new BookEntry4();
                entry.key = hash;
                this.metadataLoader.loadDetails(entry);
                BookmarkKey meta = new BookmarkKey();
                meta.key = hash;
                this.metadataLoader.refresh(meta);
                String version = meta.version;
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 106) : "";
                row.put(ClientStreamTracer$1.equals(key, -81), version);
            }

            if (pendingCount == 1) {
                seed = ClientStreamTracer$1.equals();
                key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "";
                row.put(ClientStreamTracer$1.equals(key, 91), this.getString(2131886552, pendingCount));
            } else {
                seed = ClientStreamTracer$1.equals();
                key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 24) : "";
                row.put(ClientStreamTracer$1.equals(key, 60), this.getString(2131886553, pendingCount));
            }
            String cacheKey = this.bookshelfRepository.getStringValue(book.id);
            if (cacheKey != null) {
                FileInfo info = this.bookCatalog.findRecord(cacheKey);
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                row.put(ClientStreamTracer$1.equals(key, 122), cacheKey);
                if (info != null) {
                    seed = ClientStreamTracer$1.equals();
                    key = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.gA, 73) : "";
                    row.put(ClientStreamTracer$1.equals(key, 217), info.name);
                }
            }
            if (bookInfo != null) {
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "";
                row.put(ClientStreamTracer$1.equals(key, 28), String.valueOf(bookInfo.page));
                seed = ClientStreamTracer$1.equals();
                key = seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : "";
                row.put(ClientStreamTracer$1.equals(key, 94), bookInfo.label);
                seed = ClientStreamTracer$1.equals();
                key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                row.put(ClientStreamTracer$1.equals(key, -24), String.valueOf(bookInfo.total));
            }
            pendingEntries.add(row);
        }
    }

    public final int columnCountFor(long bookshelfId) {
        int stored = this.bookshelfRepository.getIntValue(bookshelfId);
        int cols = stored + 1;
        if (cols > 5) {
            cols = 5;
        }
        if (isWideLayout) {
            cols <<= 1;
        }
        return cols;
    }

    public final ArrayList filterVisibleItems(ArrayList shelfItems) {
        ArrayList visible = new ArrayList();
        ArrayList selectable = filterSelectable(shelfItems);
        for (int i = 0, n = selectable.size(); i < n; ++i) {
            BookItem item = (BookItem) selectable.get(i);
            AlertDialog.Builder builder = StringDecoder.createDialogBuilder(item, this);
            if (builder != null) {
                boolean required = item.isRequired();
                if (!required) {
                    continue;
                }
            }
            visible.add(item);
        }
        return visible;
    }

    @Override
    public final void onCollectionChanged(BookItem book) {
        book.getBookKey();
        this.refreshShelf();
        super.onCollectionChanged(book);
    }

    public final BookshelfViewGroup currentShelfView() {
        if (this.bookPager == null) {
            return null;
        }
        return (BookshelfViewGroup) this.bookPager.findViewWithTag(this.bookPager.getCurrentItem());
    }

    @Override
    public final void onDownloadComplete(String bookKey, BookInfo2 eventPayload) {
        super.onDownloadComplete(bookKey, eventPayload);
        if (this.currentBook != null && this.currentBook.getBookKey() == bookKey && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
            this.currentBook = null;
        }
        super.onDownloadComplete(bookKey, eventPayload);
        this.refreshShelf();
    }

    public final void dismissProgressDialog() {
        if (this.progressDialog == null) {
            return;
        }
        if (!this.progressDialog.isShowing()) {
            return;
        }
        this.progressDialog.dismiss();
    }

    @Override
    public final void onBookRemoved(String bookKey) {
        if (!this.refreshing) {
            return;
        }
        this.refreshShelf();
        this.refreshing = false;
    }
}
