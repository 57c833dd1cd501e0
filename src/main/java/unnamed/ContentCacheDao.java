package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Access to the app database for the screens that keep their own tables in it (folders, series order).
public final class ContentCacheDao {
    public SQLiteDatabase database;

    public ContentCacheDao() {
    }

    public ContentCacheDao(SQLiteDatabase database) {
        this.database = database;
    }
}
