package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

// Access to the app database for the screens that keep their own tables in it (folders, series order).
public final class ContentCacheDao {
    public SQLiteDatabase database;

    public ContentCacheDao() {
    }

    public ContentCacheDao(SQLiteDatabase database) {
        this.database = database;
    }

    // The keys of the books on the bookshelf.
    public final String[] loadSplitValues(Long shelfId) {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = database.rawQuery("SELECT book_key FROM book WHERE book_id IN"
                + " (SELECT book_id FROM bookshelf_book WHERE shelf_id = ?)", new String[]{String.valueOf(shelfId)})) {
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
        }
        return keys.toArray(new String[0]);
    }

    // Puts the books with these keys on the bookshelf (after its other books); online, they are marked for the
    // next sync.
    public final void updateEntries(boolean online, Long shelfId, ObjectArrayList bookKeys) {
        for (Object key : bookKeys) {
            String shelf = String.valueOf(shelfId);
            database.execSQL("INSERT OR REPLACE INTO bookshelf_book (shelf_id, book_id, sort_order)"
                    + " SELECT ?, book_id, (SELECT COUNT(*) FROM bookshelf_book WHERE shelf_id = ?) FROM book WHERE book_key = ?",
                    new Object[]{shelf, shelf, key});
            if (online) {
                ContentValues values = new ContentValues();
                values.put("sync_state", 1);
                database.update("book", values, "book_key = ?", new String[]{String.valueOf(key)});
            }
        }
    }

    // Puts the book with this key at the place on the bookshelf (-1: no bookshelf).
    public final void saveValue(long shelfId, int position, String bookKey) {
        database.execSQL("INSERT OR REPLACE INTO bookshelf_book (shelf_id, book_id, sort_order)"
                + " SELECT ?, book_id, ? FROM book WHERE book_key = ?",
                new Object[]{shelfId, position, bookKey});
    }

    // The new books of a list were placed below the others' places (-1, -2, ...): every place of the books in no
    // bookshelf moves up by their count, so that the list starts at 0 again.
    public final void purgeEntries(int count) {
        database.execSQL("UPDATE bookshelf_book SET sort_order = sort_order + ? WHERE shelf_id = -1", new Object[]{count});
    }
}
