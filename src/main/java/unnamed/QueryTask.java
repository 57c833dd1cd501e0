package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

// A series' continuations fetched from the reader's server into the book list's series cache (CacheStore2), one
// series at a time from MultiHandler's queue (drainQueue, kind 1, the one kind the tree makes; the callers name the
// fields b context, c series id, d database, e the queue's completion and a the start). The series id goes to the
// server's address (hidden, like every address and key of the app) as the other requests send their queries; each
// entry of the answer's list is stored (upsertRecord), the series' entries it no longer lists are dropped
// (deleteMissing) and the series' time is set (updateTimestamp, the time getStoredCount gives back, which
// MultiHandler.enqueueGroup and BookListAdapter4 compare with CacheDuration.cacheDurationMillis). Then the queue goes on
// (ActionDispatcher kind 28), whether the fetch succeeded or not.
public final class QueryTask extends AsyncTaskWrapper {
    public final byte kind;
    public Context b;
    public Integer c;
    public SQLiteDatabase d;
    public CompletionListener2 e;

    public QueryTask(byte kind) {
        this.kind = kind;
    }

    public final void a(Object... params) {
        executeOnThreadPool(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HashMap query = new HashMap();
        query.put("", String.valueOf(this.c));
        try {
            return new SeriesRequest(new CacheStore2(this.d), this.c).requestWithQuery("", query, this.b);
        } catch (SyncException ex) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        this.e.onComplete();
    }

    // The series request and the storing of its answer.
    public static final class SeriesRequest extends DeviceInfoAction {
        public final CacheStore2 store;
        public final int seriesId;

        public SeriesRequest(CacheStore2 store, int seriesId) {
            this.store = store;
            this.seriesId = seriesId;
        }

        @Override
        public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException {
            CacheStore2 store = this.store;
            JSONArray entries = json.optJSONArray("");
            ArrayList paths = new ArrayList();
            if (entries != null) {
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    String path = entry.getString("");
                    Double pageCount = entry.isNull("") ? null : entry.getDouble("");
                    store.upsertRecord(path, entry.optString(""), this.seriesId, pageCount, entry.optString(""),
                            entry.optString(""), entry.optInt(""), entry.optInt(""));
                    paths.add(path);
                }
            }
            store.deleteMissing(this.seriesId, paths);
            store.updateTimestamp(this.seriesId, System.currentTimeMillis());
            return ResultCode.SUCCESS;
        }
    }
}
