package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

// The debug menu's bookmark removal (DebugMenuViewModel.emitStatusText): the most recently saved bookmark in the app's
// database (the table and date column that CacheStore.insert writes; names hidden) is found, then removed as a
// bookmark found by its id is removed (KeyedSuspendLambda kind 0: CacheStore.removeEntry).
public final class ArrayWiper {
    public static CacheEntry find(Context context) {
        SQLiteDatabase db = StringFormatter.openDatabase(context);
        String table = ClientStreamTracer$1.equals("", 83);
        String dateColumn = ClientStreamTracer$1.equals("", 3021);
        Cursor cursor = db.query(table, null, null, null, null, null, dateColumn + " DESC", "1");
        try {
            return cursor.moveToFirst() ? new CacheEntry(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public static void wipe(Context context, CacheEntry entry) {
        new CacheStore(StringFormatter.openDatabase(context)).removeEntry(entry.label, entry.summary);
    }
}
