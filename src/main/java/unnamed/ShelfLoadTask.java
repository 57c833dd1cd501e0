package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The job that the login screens start after a sign-in with the stored selection id (PrefKeys.getSelectedId):
// it sends the id with the install token to the reader's server (its address is hidden, like every address
// of the app), as ChangeRegistry's jobs post their forms, and tells the callback how it ended.
// Kind 1 (BookCache2.flushQueue): the book list's series row; the rows of the series of the book bookId are asked
// for and written into the series cache (CacheStore2 over database) under the book's local id, the rows the answer
// no longer names are dropped and the cache's time is set; the callback (TaskContract kind 5) then shows the row.
public final class ShelfLoadTask extends AsyncTaskWrapper {
    public final byte kind;
    public final Context context;
    public final int id;
    public ShelfLoadCallback callback;
    public BookListActivity activity;
    public SQLiteDatabase database;
    public String bookId;

    public ShelfLoadTask(Context context, int id, ShelfLoadCallback callback) {
        this.kind = 0;
        this.context = context.getApplicationContext();
        this.id = id;
        this.callback = callback;
    }

    public ShelfLoadTask(byte kind) {
        this.kind = kind;
        this.context = null;
        this.id = 0;
    }

    public final void start(Object... params) {
        execute(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (this.kind == 1) {
            return loadSeriesRows();
        }
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(this.context));
        fields.put("", String.valueOf(this.id));
        try {
            return new ChangeRegistry.ServerRequest(null).post(fields, this.context);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result == ResultCode.SUCCESS) {
            this.callback.onComplete();
            return;
        }
        this.callback.onFailure((ResultCode) result);
    }

    // Kind 1's work, off the main thread.
    public final ResultCode loadSeriesRows() {
        BookItem book = new BookRepository2(this.activity, this.database).findBook(this.bookId);
        if (book == null) {
            return ResultCode.NOT_FOUND;
        }
        int localId = book.getLocalId();
        SeriesRowsRequest request = new SeriesRowsRequest();
        HashMap fields = new HashMap();
        fields.put("", this.bookId);
        ResultCode result;
        try {
            result = request.requestWithQuery(ApiClient.wrapValue(""), fields, this.activity);
        } catch (SyncException e) {
            return ResultCode.SYNC_FAILED;
        }
        if (result != ResultCode.SUCCESS) {
            return result;
        }
        CacheStore2 store = new CacheStore2(this.database);
        ArrayList paths = new ArrayList();
        for (int i = 0; i < request.rows.size(); i++) {
            JSONObject row = (JSONObject) request.rows.get(i);
            String path = row.optString("");
            paths.add(path);
            Double amount = row.isNull("") ? null : Double.valueOf(row.optDouble(""));
            store.upsertRecord(path, row.optString(""), localId, amount, row.optString(""),
                    JsonUtils.optString(row, ""), row.optInt(""), row.optInt(""));
        }
        store.deleteMissing(localId, paths);
        store.updateTimestamp(localId, System.currentTimeMillis());
        return ResultCode.SUCCESS;
    }

    // Kind 1's request: the answer's rows of the series.
    public static final class SeriesRowsRequest extends DeviceInfoAction {
        public ArrayList rows = new ArrayList();

        @Override
        public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException, SyncException {
            JSONArray array = json.optJSONArray("");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    this.rows.add(array.getJSONObject(i));
                }
            }
            return ResultCode.SUCCESS;
        }
    }
}
