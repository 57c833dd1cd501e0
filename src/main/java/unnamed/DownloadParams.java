package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One content sync's state (ContentSyncTask.runSync): who syncs (deviceId, sessionId), the stores, and the local
// shelves still to be sent (pendingItems: all of them, read on the first buildBody). Each body carries the next batch
// of at most 50 shelves (as UploadTask2 sends its books), so the task's loop ends once all went out.
public final class DownloadParams {
    public static final int BATCH_SIZE = 50;

    public Object pendingItems;
    public String deviceId;
    public String sessionId;
    public AppDatabase bookDao;
    public BookRepository2 statusDao;
    public PageDao readingDao;
    public EntryStore cacheDao;
    public LocalStore localStore;
    public Context context;
    public SharedPreferences preferences;

    public final String buildBody() throws JSONException {
        if (this.pendingItems == null) {
            this.pendingItems = this.bookDao.getAllRecords();
        }
        ArrayList pending = (ArrayList) this.pendingItems;
        JSONArray shelves = new JSONArray();
        for (int count = 0; count < BATCH_SIZE && !pending.isEmpty(); count++) {
            BookGroup2 group = (BookGroup2) pending.remove(0);
            JSONObject shelf = new JSONObject();
            shelf.put(ClientStreamTracer$1.equals("", 6), group.id);
            shelf.put(ClientStreamTracer$1.equals("", 35), group.key);
            shelf.put(ClientStreamTracer$1.equals("", 25), group.title);
            shelf.put(ClientStreamTracer$1.equals("", 24), group.position);
            shelf.put(ClientStreamTracer$1.equals("", 99), group.updatedAt);
            shelves.put(shelf);
        }
        JSONObject body = new JSONObject();
        body.put(ClientStreamTracer$1.equals("", 26), this.deviceId);
        body.put(ClientStreamTracer$1.equals("", 11), this.sessionId);
        body.put(ClientStreamTracer$1.equals("", -45), shelves);
        return body.toString();
    }
}
