package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.galnorex.kreader.android.R;

// The shelf table's first shelf after an import that left none (AsyncBookTask's set apply, DatabaseImporter's
// shelf file): a shelf made as the shelf screen makes a new one (SelectingBookshelfActivity: the default shelf
// name numbered by the shelf count, at the next position), here the first. The callers named it ConfigStore, which
// is the application's registry of service clients (one Context argument), so it stands under its own name.
public final class DefaultShelfStore {
    public final Context context;
    public final SQLiteDatabase database;

    public DefaultShelfStore(Context context, SQLiteDatabase database) {
        this.context = context;
        this.database = database;
    }

    public final long initialize() {
        AppDatabase shelves = new AppDatabase(this.database);
        int count = shelves.getCount();
        return shelves.insertRow(count, this.context.getString(R.string.DefaultBookshelfName, String.valueOf(count + 1)), "");
    }
}
