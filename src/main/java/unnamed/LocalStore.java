package unnamed;

import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

// Where a content sync's answer goes (DownloadRequest): the server's shelves that this device does not have yet (by
// key, or by id for a shelf without one, as SessionRequest2 names them) are added to the shelf table at their places.
public final class LocalStore {
    public final SQLiteDatabase db;

    public LocalStore(SQLiteDatabase db) {
        this.db = db;
    }

    public final void saveShelves(JSONArray shelves) {
        AppDatabase table = new AppDatabase(this.db);
        HashSet known = new HashSet();
        for (Object record : table.getAllRecords()) {
            BookGroup2 group = (BookGroup2) record;
            known.add(android.text.TextUtils.isEmpty(group.key) ? String.valueOf(group.id) : group.key);
        }
        for (int i = 0; shelves != null && i < shelves.length(); i++) {
            JSONObject shelf = shelves.optJSONObject(i);
            if (shelf == null) {
                continue;
            }
            String key = shelf.optString(ClientStreamTracer$1.equals("", 35), null);
            if (key == null || known.contains(key)) {
                continue;
            }
            table.insertRow(shelf.optInt(ClientStreamTracer$1.equals("", 24)), shelf.optString(ClientStreamTracer$1.equals("", 25)), key);
            known.add(key);
        }
    }
}
