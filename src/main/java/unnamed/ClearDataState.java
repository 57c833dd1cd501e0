package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Fetches the records to migrate page by page (ClearDataCommand), each page asked for with the key that
 * the previous one returned, until the server has no more; progressDialog counts the records.
 */
public final class ClearDataState {
    public final Context context;
    public final ProgressDialog progressDialog;
    public String pendingKey;

    public ClearDataState(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    public final ResultCode run() {
        ResultCode code;
        SqliteRecordStore store = new SqliteRecordStore();
        store.db = DatabaseUpgradeHelper.getInstance(this.context).getWritableDatabase();
        try {
            do {
                HashMap params = new HashMap();
                if (this.pendingKey != null) {
                    params.put("key", this.pendingKey);
                }
                code = new ClearDataCommand(this).requestWithQuery("", params, this.context, store, this.context);
            } while (code == ResultCode.DONE && !TextUtils.isEmpty(this.pendingKey));
        } catch (Exception e) {
            code = ResultCode.SYNC_FAILED;
        }
        // every page answers DONE; the one without a next key ends the migration, DatabaseInitTask's SUCCESS
        return code == ResultCode.DONE ? ResultCode.SUCCESS : code;
    }
}
