/*
 * Holds several unrelated jobs, chosen by constructor and by which method is called. insertAll
 * places the books of each named shelf into the bookshelf database within one transaction and
 * returns the shelf ids joined into a string. Books that already have a shelf are updated; the
 * others are inserted with a growing sort key. onBookAction opens a downloaded book or starts its
 * download, and accept imports a found highlight into the page viewer's cache database. onProceed
 * opens a book from the book list and falls back to a database init task. Each method casts
 * primary and secondary to the types it needs.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.json.JSONObject;

// Kinds of TaskWrapper that nothing in the tree creates any more (no "new TaskWrapper" with these arguments), moved
// here verbatim so that TaskWrapper compiles: the search result dialog's host (13), the bookshelf database's bulk
// insert of shelves' books (5, insertAll) and a list's input channel (21). So are the roles that no caller reaches
// (their interfaces are unknown, nothing calls these methods and no TaskWrapper is made with such targets): a my-book
// item's action, a highlight's cache import and the book list's proceed after login (the
// download service's stop is TaskWrapper.onFailure kind 27). This file stays in pending/.
public final class TaskWrapperUncreatedRoles {
    /**
     * Set to 13, 5 or 21 by the three constructors; no method here reads it.
     */
    public final byte kind;

    public Object primary;

    public Object secondary;

    /**
     * The dialog argument is not stored; only the host is kept in primary.
     */
    public TaskWrapperUncreatedRoles(DialogHost context, SearchResultKeepDialog searchResultKeepDialog) {
        super();
        this.kind = (byte) 13;
        this.primary = context;
    }

    /**
     * secondary keeps the holder of stores that insertAll reads. primary gets a repository over
     * the same context and database.
     */
    public TaskWrapperUncreatedRoles(BookshelfDbHolder bookshelfDatabase) {
        super();
        this.kind = (byte) 5;
        this.secondary = bookshelfDatabase;
        this.primary = new BookRepository2((Context) bookshelfDatabase.context,
                (SQLiteDatabase) bookshelfDatabase.database);
    }

    /**
     * Sets a Callback over this instance as the adapter's handler, so the adapter refers back
     * here.
     */
    public TaskWrapperUncreatedRoles(View list, InputChannel adapter) {
        super();
        this.kind = (byte) 21;
        this.primary = list;
        this.secondary = adapter;
        adapter.handler = new Callback(this, (byte) 16);
    }

    public final String insertAll(List<String> itemIds) {
        BookshelfDbHolder bookshelfPrefs = (BookshelfDbHolder) this.secondary;
        SQLiteDatabase db = (SQLiteDatabase) bookshelfPrefs.database;
        // The whole loop runs in one transaction. If any step throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls every shelf back.
        db.beginTransaction();
        try {
            // Collects each shelf id followed by a separator. An empty list commits nothing and
            // returns an empty string.
            String hash = "";
            for (String itemId : itemIds) {
                // Gets or makes the numeric shelf id, then lists that shelf's books in its stored
                // order.
                long id = ((ShelfIdStore) bookshelfPrefs.shelfIds).getOrCreateId(itemId);
                ShelfInfo data = ((ShelfStore) bookshelfPrefs.shelves).find(id);
                List<BookItem> items = ((BookRepository2) bookshelfPrefs.books).listBooks(id, data.order, false);

                int maxSortKey;
                // Reads the current largest sort key from the first row; new books are numbered
                // after it.
                try (Cursor c = db.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                    c.moveToFirst();

                    maxSortKey = c.getInt(0);
                }

                List<String> newItemIds = new ArrayList<>();
                for (BookItem item : items) {
                    newItemIds.add(item.getBookId());
                }
                String joinedIds = StringUtils2.concatAll(newItemIds.toArray(new String[0]));
                // Maps book ids from the joined list to the shelf ids found for them.
                HashMap<String, Long> bookIdToShelfMap =
                        ((ShelfBookStore) bookshelfPrefs.shelfBooks).findShelves(id, joinedIds);

                int seed = ClientStreamTracer$1.equals();
                String insertKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 10);
                try (SQLiteStatement insertBk = db.compileStatement(ClientStreamTracer$1.equals(insertKey, 1479))) {
                    seed = ClientStreamTracer$1.equals();
                    String updateKey = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                    try (SQLiteStatement updateBk = db.compileStatement(ClientStreamTracer$1.equals(updateKey, 18))) {
                        for (BookItem item : items) {
                            String bookId = item.getBookId();

                            // A book missing from the map gets -1, which selects the insert
                            // branch.
                            long bookInsertTo = (bookIdToShelfMap.containsKey(bookId)
                                    ? bookIdToShelfMap.get(bookId) : -1L);
                            if (-1L != bookInsertTo) {
                                // The book already has a shelf
                                updateBk.bindLong(1, bookInsertTo);
                                updateBk.bindString(2, bookId);
                                updateBk.executeUpdateDelete();
                            } else {
                                // Books without a shelf are inserted with the -1 id and the next
                                // sort key. For example, a largest key of 7 gives the first new
                                // book 8 and the next one 9.
                                insertBk.bindLong(1, bookInsertTo);
                                insertBk.bindLong(2, ++maxSortKey);
                                insertBk.bindString(3, bookId);
                                insertBk.executeUpdateDelete();
                            }
                        }
                    }
                }

                // The separator decoded below follows every id, so a non-empty result ends with
                // one.
                StringBuilder builder = new StringBuilder().append(hash).append("").append(id);
                seed = ClientStreamTracer$1.equals();
                String separatorKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 117);
                hash = builder.append(ClientStreamTracer$1.equals(separatorKey, 625)).toString();
            }
            db.setTransactionSuccessful();
            return hash;
        } finally {
            db.endTransaction();
        }
    }

    public final void onBookAction() {
        BookItem item = (BookItem) this.primary;
        MyBookListActivity context = (MyBookListActivity) this.secondary;
        // A downloaded book opens at once. Otherwise a download starts only when the network is
        // connected, and a toast is shown when it is not.
        boolean hasBook = item.isDownloaded();
        if (hasBook) {
            context.openBook(item);
        } else {
            final boolean hasWifi = CommonUtils.isNetworkConnected(context);
            if (hasWifi) {
                CommonUtils.startDownload(context, AppSettings.getSettings(context),
                        new ModifiedComparator(this, (byte) 18), null);
            } else {
                Toast.makeText(context, 2131886821, 0).show();
            }
        }
    }

    public final void accept(Object value) {
        Boolean it = (Boolean) value;
        PageViewController controller =
                (PageViewController) ((ControllerRef) ((ModifiedComparator) this.secondary).owner).controller;
        PageViewActivity page = controller.activity;
        String b1 = (String) this.primary;
        String tag = PageViewActivity.TAG;
        // Nothing is imported when no highlight matches the key in primary.
        JSONObject latestServerCachedData = page.findHighlight(b1);
        if (latestServerCachedData == null) {
            return;
        }
        PageViewActivity book = controller.activity;
        CacheDatabase store = book.cacheDatabase;
        String bookId = book.bookId;
        // The highlight is looked up again and imported for the book id, along with the edge page
        // number and the total page count.
        String json = PageViewActivity.normalizeEmpty(book.findHighlight(b1).toString());
        store.importJson(bookId, controller.activity.getEdgePageNumber(true), json,
                controller.activity.bookPageView.getTotalPageCount());
    }

    public final void onProceed() {
        BookListActivity activity = (BookListActivity) this.secondary;

        final String bookId = (String) this.primary;
        // A null or empty book id ends the flow.
        if (StringUtils2.isNullOrEmpty(bookId)) {
            return;
        }

        final boolean nativeReaderOpen;
        String host = activity.coverUri.getHost();
        int seed = StringDecoder.seed();
        String hostKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 65);
        // If the cover URI's host equals either of two decoded hosts, ThreadRegistry.current is
        // cleared and the book opens with the native reader flag set.
        if (host.equals(StringDecoder.decode(3, hostKey))) {
            ThreadRegistry.current = null;
            nativeReaderOpen = true;
        } else {
            String host1 = activity.coverUri.getHost();
            seed = StringDecoder.seed();
            String altHostKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 14);
            if (host1.equals(StringDecoder.decode(8, altHostKey))) {
                ThreadRegistry.current = null;
                nativeReaderOpen = true;
            } else {
                nativeReaderOpen = false;
            }
        }

        // When openBook returns true the work is done. Otherwise a DatabaseInitTask runs with a
        // callback that keeps the same reader flag.
        final boolean isReflowManager = activity.openBook(bookId, nativeReaderOpen);
        if (isReflowManager) {
            return;
        }

        new DatabaseInitTask(activity.bookStore, null, activity, new BookListCallback3(this, nativeReaderOpen, (byte) 1))
                .execute(new Void[0]);
    }
}
