package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

// The package (deal) records of the book database (table book_package: a book id and its covered codes, comma
// separated), read by DatabaseInitTask.syncBooks. The schema is made by DatabaseUpgradeHelper.createTables.
public final class BookDataSource {
    public static final String TABLE = "book_package";
    public final SQLiteDatabase db;

    public BookDataSource(SQLiteDatabase db) {
        this.db = db;
    }

    // All package records (ParamEntry).
    public final ArrayList getAllRecords() {
        ArrayList<ParamEntry> records = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT book_id, codes FROM " + TABLE, null)) {
            while (cursor.moveToNext()) {
                ParamEntry entry = new ParamEntry();
                entry.bookId = cursor.isNull(0) ? null : cursor.getLong(0);
                String codes = cursor.getString(1);
                entry.codes = codes == null ? null : new ArrayList<>(Arrays.asList(codes.split(",")));
                records.add(entry);
            }
        }
        return records;
    }
}
