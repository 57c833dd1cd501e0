package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

// The signed-in account's book list sync (LoginTask kind 3 after a login, BookSyncTask2's list sync, ConfigFetcher when
// it has no token yet): the list is asked for with the account's token (address hidden, ""), and the answer's book
// array is read as AccountInfo2 entries and written to the app database's book store, as its twin ImportTask does;
// the number of books added is counted in updatedCount, which the callers show once (login_task_toast) and reset.
// database/noteDao: the app database and its shelf-set table, which BookSyncTask2 empties after a data migration.
public final class BookmarkSyncer extends DeviceInfoAction {
    public static final String SYNC_PATH = "";
    public static int updatedCount;
    public static SQLiteDatabase database;
    public static PageDao noteDao;

    public final Context context;
    public final BookRepository2 store;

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
        HashMap params = new HashMap();
        params.put(ClientStreamTracer$1.equals("", 5), PrefKeys.getToken(appContext));
        return new BookmarkSyncer(appContext, new BookRepository2(appContext, database)).requestWithQuery(SYNC_PATH, params, appContext);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws SyncException {
        ArrayList<AccountInfo2> entries = null;
        try {
            entries = AccountInfo2.parseList(json.getJSONArray(ClientStreamTracer$1.equals("", 84)));
        } catch (Exception e) {
            // an answer without the book array adds nothing
        }
        if (entries == null) {
            return ResultCode.SUCCESS;
        }
        updatedCount += this.store.addItems(this.context, entries);
        this.store.saveAll(entries, false);
        return ResultCode.SUCCESS;
    }
}
