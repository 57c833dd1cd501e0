package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

// The flags of the book database's works (table work_flag: a work id and its flag), set by DatabaseInitTask.syncBooks
// for the works whose books no package covers. The schema is made by DatabaseUpgradeHelper.createTables.
public final class WorkDao {
    public static final String TABLE = "work_flag";
    public final SQLiteDatabase db;

    public WorkDao(SQLiteDatabase db) {
        this.db = db;
    }

    public final void updateFlags(List workIds, boolean flag) {
        for (Object workId : workIds) {
            ContentValues values = new ContentValues();
            values.put("work_id", String.valueOf(workId));
            values.put("flag", flag ? 1 : 0);
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
