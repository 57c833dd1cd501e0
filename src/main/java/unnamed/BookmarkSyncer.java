package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

// The signed-in account's list sync (LoginTask kind 3 after a login, BookSyncTask2's sync, ConfigFetcher when it has
// no token yet). It asks for the changes since its last run: with the account's token and the sync token, cursor and
// time that the last answer left (LoginTask and AppDataResetter clear them for a full sync), page by page while the
// answer names a next cursor (address and keys hidden, ""). Each page's book array is read as AccountInfo2 entries
// and written to the app database's book store, as its twin ImportTask does; the number of books added is counted in
// updatedCount, which the callers show once (login_task_toast) and reset.
// database/noteDao: the app database and its shelf-set table, which BookSyncTask2 empties after a data migration.
public final class BookmarkSyncer extends DeviceInfoAction {
    public static final String SYNC_PATH = "";
    public static int updatedCount;
    public static SQLiteDatabase database;
    public static PageDao noteDao;

    public final Context context;
    public final BookRepository2 store;
    public String nextCursor;

    public BookmarkSyncer(Context context, BookRepository2 store) {
        this.context = context;
        this.store = store;
    }

    public static ResultCode requestSync(Context context) throws SyncException {
        Context appContext = context.getApplicationContext();
        if (database == null) {
            database = DatabaseUpgradeHelper.getInstance(appContext).getWritableDatabase();
            noteDao = new PageDao(database);
        }
        BookmarkSyncer syncer = new BookmarkSyncer(appContext, new BookRepository2(appContext, database));
        ResultCode result;
        do {
            syncer.nextCursor = null;
            HashMap params = new HashMap();
            params.put(ClientStreamTracer$1.equals("", 5), PrefKeys.getToken(appContext));
            params.put(ClientStreamTracer$1.equals("", 799), AppSettings.getSyncToken(appContext));
            params.put(ClientStreamTracer$1.equals("", 103), AppSettings.getSyncCursor(appContext));
            params.put(ClientStreamTracer$1.equals("", 507), String.valueOf(AppSettings.getSyncTime(appContext)));
            result = syncer.requestWithQuery(SYNC_PATH, params, appContext);
        } while (result == ResultCode.SUCCESS && syncer.nextCursor != null);
        return result;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws SyncException {
        ArrayList<AccountInfo2> entries = null;
        try {
            entries = AccountInfo2.parseList(json.getJSONArray(ClientStreamTracer$1.equals("", 84)));
        } catch (Exception e) {
            // an answer without the book array adds nothing
        }
        if (entries != null) {
            updatedCount += this.store.addItems(this.context, entries);
            this.store.saveAll(entries, false);
        }
        // what the next run (or the next page) sends
        String syncToken = json.optString(ClientStreamTracer$1.equals("", 799), null);
        if (syncToken != null) {
            AppSettings.setSyncToken(this.context, syncToken);
        }
        String cursor = json.isNull(ClientStreamTracer$1.equals("", 103)) ? null : json.optString(ClientStreamTracer$1.equals("", 103), null);
        AppSettings.setSyncCursor(this.context, cursor);
        AppSettings.setSyncTime(this.context, System.currentTimeMillis());
        this.nextCursor = KanaTextUtils.isNullOrEmpty(cursor) ? null : cursor;
        return ResultCode.SUCCESS;
    }
}
