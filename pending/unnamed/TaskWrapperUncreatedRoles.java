package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Kinds of TaskWrapper that nothing in the tree creates any more (no "new TaskWrapper" with these arguments), moved
// here verbatim so that TaskWrapper compiles: the search result dialog's host (13), the bookshelf database's bulk
// insert of shelves' books (5, insertAll) and a list's input channel (21). This file stays in pending/.
public final class TaskWrapperUncreatedRoles {
    public final byte kind;

    public Object primary;

    public Object secondary;

    public TaskWrapperUncreatedRoles(DialogHost context, SearchResultKeepDialog searchResultKeepDialog) {
        super();
        this.kind = (byte) 13;
        this.primary = context;
    }

    public TaskWrapperUncreatedRoles(BookshelfDbHolder bookshelfDatabase) {
        super();
        this.kind = (byte) 5;
        this.secondary = bookshelfDatabase;
        this.primary = new BookRepository2((Context) bookshelfDatabase.context,
                (SQLiteDatabase) bookshelfDatabase.database);
    }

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
        db.beginTransaction();
        try {
            String hash = "";
            for (String itemId : itemIds) {
                long id = ((ShelfIdStore) bookshelfPrefs.shelfIds).getOrCreateId(itemId);
                ShelfInfo data = ((ShelfStore) bookshelfPrefs.shelves).find(id);
                List<BookItem> items = ((BookRepository2) bookshelfPrefs.books).listBooks(id, data.order, false);

                int maxSortKey;
                try (Cursor c = db.rawQuery(BookRepository2.ORDER_QUERY, null)) {
                    c.moveToFirst();

                    maxSortKey = c.getInt(0);
                }

                List<String> newItemIds = new ArrayList<>();
                for (BookItem item : items) {
                    newItemIds.add(item.getBookId());
                }
                String joinedIds = StringUtils2.concatAll(newItemIds.toArray(new String[0]));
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

                            long bookInsertTo = (bookIdToShelfMap.containsKey(bookId)
                                    ? bookIdToShelfMap.get(bookId) : -1L);
                            if (-1L != bookInsertTo) {
                                // The book already has a shelf
                                updateBk.bindLong(1, bookInsertTo);
                                updateBk.bindString(2, bookId);
                                updateBk.executeUpdateDelete();
                            } else {
                                insertBk.bindLong(1, bookInsertTo);
                                insertBk.bindLong(2, ++maxSortKey);
                                insertBk.bindString(3, bookId);
                                insertBk.executeUpdateDelete();
                            }
                        }
                    }
                }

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
}
