package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The shelf-set screens' fetch of the account's shelf sets (BookshelfSetListFragment.reloadSets,
// BookshelfSetPreferenceActivity.loadBookshelf): the install token goes to the reader's server (its address is
// hidden, like every address of the app) through the app's request class, as the set upload
// (ChangeRegistry kind 3) and ShelfLoadTask send theirs; the answer's two lists of sets become AccountInfo
// records that the listener (StateListener3) shows: the account's sets and the second list
// (BookshelfSetCallback's search list, BookshelfSyncManager's current sets).
public final class BookshelfUpdateTask extends AsyncTaskWrapper {
    public final Context context;
    public final StateListener3 listener;
    public final SetListRequest request = new SetListRequest();

    public BookshelfUpdateTask(Activity activity, SQLiteDatabase database, boolean checked, StateListener3 listener) {
        this.context = activity.getApplicationContext();
        this.listener = listener;
    }

    // The preference screen's form: the context is the one the screen gave the shelf sync on its start
    // (BookshelfSyncManager.getHelper in onCreate).
    public BookshelfUpdateTask(SQLiteDatabase database, boolean checked, StateListener3 listener) {
        this.context = BookshelfSyncManager.appContext;
        this.listener = listener;
    }

    public final void start(Object... params) {
        execute(params);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        HashMap fields = new HashMap();
        fields.put("", AppDataResetter.readInstallToken(this.context));
        try {
            return this.request.requestWithQuery(ApiClient.wrapValue(""), fields, this.context);
        } catch (SyncException e) {
            if (e.getCause() instanceof SocketTimeoutException) {
                return ResultCode.REQUEST_TIMEOUT;
            }
            return ResultCode.SYNC_FAILED;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result == ResultCode.SUCCESS) {
            this.listener.onSelectionChanged(this.request.sets, this.request.otherSets);
            return;
        }
        if (result == ResultCode.REQUEST_TIMEOUT) {
            this.listener.onTimeout();
            return;
        }
        this.listener.onError();
    }

    // The request: the answer holds the two lists of sets, each set with its key, name and update time.
    public static final class SetListRequest extends DeviceInfoAction {
        public ArrayList sets;
        public ArrayList otherSets;

        @Override
        public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException, SyncException {
            this.sets = parseSets(json.optJSONArray(""));
            this.otherSets = parseSets(json.optJSONArray(""));
            return ResultCode.SUCCESS;
        }

        // The screens read one set under two sets of names (BookshelfSetCallback: label/value/timestamp,
        // BookshelfSyncManager: accountKey/displayName/updatedAt); both are filled.
        public static ArrayList parseSets(JSONArray array) throws JSONException {
            ArrayList list = new ArrayList();
            if (array == null) {
                return list;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AccountInfo info = new AccountInfo();
                info.accountKey = item.getString("");
                info.label = info.accountKey;
                info.displayName = item.getString("");
                info.value = info.displayName;
                info.updatedAt = new Date(item.getLong(""));
                info.timestamp = info.updatedAt;
                list.add(info);
            }
            return list;
        }
    }
}
