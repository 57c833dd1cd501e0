package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** The books' places on the bookshelves (table bookshelf_book); shelf -1 is no bookshelf, -2 a place not yet settled. */
public final class ShelfRecordDao {
    public static final long NO_SHELF = -1L;
    public static final long PENDING = -2L;
    public final SQLiteDatabase database;

    public ShelfRecordDao(SQLiteDatabase database) {
        this.database = database;
    }

    public final void add(BookItem book, long shelfId, int position) {
        ContentValues values = new ContentValues();
        values.put("shelf_id", shelfId);
        values.put("book_id", book.getBookId());
        values.put("sort_order", position);
        database.insertWithOnConflict(BookRepository2.TABLE_SHELF_BOOK, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores the book's order as its place on the bookshelves that hold it. */
    public final void update(BookItem book) {
        ContentValues values = new ContentValues();
        values.put("sort_order", book.getOrder());
        database.update(BookRepository2.TABLE_SHELF_BOOK, values, "book_id = ?", new String[]{book.getBookId()});
    }

    /** Takes the books off every bookshelf, or (anyShelf false) off the list of books in no bookshelf only. */
    public final void remove(List bookIds, boolean anyShelf) {
        for (Object bookId : bookIds) {
            if (anyShelf) {
                database.delete(BookRepository2.TABLE_SHELF_BOOK, "book_id = ?", new String[]{(String) bookId});
            } else {
                database.delete(BookRepository2.TABLE_SHELF_BOOK, "book_id = ? AND shelf_id = ?", new String[]{(String) bookId, String.valueOf(NO_SHELF)});
            }
        }
    }

    public final void clearPending() {
        database.delete(BookRepository2.TABLE_SHELF_BOOK, "shelf_id = ?", new String[]{String.valueOf(PENDING)});
    }

    public final boolean exists(String bookId, String shelfId) {
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM bookshelf_book WHERE book_id = ? AND shelf_id = ?", new String[]{bookId, shelfId})) {
            return cursor.moveToFirst();
        }
    }
    /** Puts the books on the bookshelf after the ones it holds, in the list's order. */
    public final void addBooks(long shelfId, List books) {
        int position;
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM bookshelf_book WHERE shelf_id = ?", new String[]{String.valueOf(shelfId)})) {
            position = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        for (Object book : books) {
            add((BookItem) book, shelfId, position++);
        }
    }
}
