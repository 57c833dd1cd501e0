package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// The ratings that the user gave books (table book_rating; DatabaseUpgradeHelper.createTables).
public final class RatingStore {
    public final SQLiteDatabase database;

    public RatingStore(SQLiteDatabase database) {
        this.database = database;
    }

    // The book's rating, or -1 when it has none.
    public final int getRating(String bookId) {
        try (Cursor cursor = database.rawQuery("SELECT rating FROM book_rating WHERE book_id = ?", new String[]{bookId})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    public final boolean hasKey(String bookId) {
        return getRating(bookId) >= 0;
    }

    public final void updateByName(String bookId, int rating) {
        ContentValues values = new ContentValues();
        values.put("rating", rating);
        database.update("book_rating", values, "book_id = ?", new String[]{bookId});
    }

    public final void insertRow(int rating, String bookId) {
        ContentValues values = new ContentValues();
        values.put("book_id", bookId);
        values.put("rating", rating);
        database.insert("book_rating", null, values);
    }
}
