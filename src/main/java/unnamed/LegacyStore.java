package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

// The book list sync's import of the stored shelves (DatabaseInitTask, when it was given an importer): the server's
// shelf document is read into the app database by DatabaseImporter, asked for at the address that BookActionTask
// kind 5 asks (hidden); a request that cannot be sent is an ERROR, as there.
public final class LegacyStore {
    public static ResultCode importAll(Activity activity) {
        SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();
        DatabaseImporter importer = new DatabaseImporter(activity, database);
        try {
            return importer.requestWithQuery(ApiClient.wrapValue(ClientStreamTracer$1.equals("", 63)), null, importer.context);
        } catch (SyncException e) {
            return ResultCode.ERROR;
        }
    }
}
