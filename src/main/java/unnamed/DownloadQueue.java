package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

/**
 * The subscription downloads that wait in the table PushNotificationSubscDownloadService fills (TaskHandler
 * kind 8, insertRecord): BookActionTask kind 11 takes their book ids (table and column are hidden, as there).
 */
public final class DownloadQueue {
    public final Context context;

    public DownloadQueue(Context context) {
        this.context = context;
    }

    public final ArrayList getBookIds() {
        ArrayList ids = new ArrayList<>();
        SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(this.context).getWritableDatabase();
        Cursor cursor = db.query(ClientStreamTracer$1.equals("", 66), null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals("", 111))));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}
