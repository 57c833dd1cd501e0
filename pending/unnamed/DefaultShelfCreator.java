package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.galnorex.kreader.android.R;

// The legacy import's last step (AsyncBookTask) when it left no bookshelf: the first shelf is made, named as the
// shelf screen names a new one (SelectingBookshelfActivity: DefaultBookshelfName with its number), at the first place.
public final class DefaultShelfCreator {
    public final Context context;
    public final SQLiteDatabase db;

    public DefaultShelfCreator(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
    }

    public final long initialize() {
        AppDatabase shelves = new AppDatabase(this.db);
        return shelves.insertRow(0, this.context.getString(R.string.DefaultBookshelfName, String.valueOf(shelves.getCount() + 1)), "");
    }
}
