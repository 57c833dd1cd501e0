package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The book database that a push-notification sync job works on. */
public final class DatabaseSession {
    public final SQLiteDatabase database;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
    }
}
