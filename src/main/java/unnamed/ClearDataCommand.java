/*
 * Applies one sync response: it may clear a local table, stores the parsed records, advances a
 * progress dialog, and saves two string values from the JSON to preferences and to the shared
 * ClearDataState. Callers pass the record store and an Android Context in params, in that order.
 */
package unnamed;

import android.text.TextUtils;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClearDataCommand extends DeviceInfoAction {

    /**
     * Shared with the caller: the progress dialog is read from it and the parsed key value is
     * written back into it.
     */
    public final ClearDataState pendingKey;

    /**
     * コンストラクタ
     *
     * @param pendingKey 処理結果を保持する状態
     */
    public ClearDataCommand(final ClearDataState pendingKey) {
        this.pendingKey = pendingKey;
    }

    @Override
    public final int getTimeout() {
        return 1000;
    }

    @Override
    public final int getEffectiveTimeout() {
        return 3000;
    }

    @Override
    public final ResultCode parseJson(final JSONObject jsonObject, Object... params)
            throws SyncException {
        // An empty object ends the step at once, before params are read, so nothing is deleted or
        // saved.
        if (jsonObject.length() == 0) {
            return ResultCode.DONE;
        }

        // 前処理
        SqliteRecordStore recordStore = (SqliteRecordStore)params[0];
        Context context = (Context)params[1];
        ArrayList recordUpdateList = JsonListParser.parse(jsonObject);

        // 保存済みの値が両方とも空ならテーブルの内容を削除する
        if (TextUtils.isEmpty(PrefKeys.getFirstId(context)) && TextUtils.isEmpty(PrefKeys.getSecondId(context))) {
            SQLiteDatabase db = recordStore.db;
            int seed = StringDecoder.seed();
            int index = seed * 5 % seed;
            String initialId = index == 0 ? "" : StringDecoder.decode(56, "");
            // Runs only when neither id is stored yet; null where and argument values make SQLite
            // delete every row of the table.
            db.delete(StringDecoder.decode(1007, initialId), null, null);
        }

        String status = ApplicationStatus.secretKeyName;
        if (recordUpdateList != null) {
            try {
                recordStore.addItems(context, recordUpdateList);
                ProgressDialog progressDialog = pendingKey.progressDialog;
                if (progressDialog != null) {
                    // Advances by the number of records just stored, e.g. progress 10 with 5
                    // records becomes 15.
                    progressDialog.setProgress(progressDialog.getProgress() + recordUpdateList.size());
                }
            } catch (SQLException e) {
                // A database failure while storing is reported as SyncException, after any table
                // delete above has already run.
                throw new SyncException();
            }
        }

        String keyValue;
        String subKeyValue;
        try {
            int seed = StringDecoder.seed();
            int index = seed * 3 % seed;
            String prefixSuffix = index != 0 ? StringDecoder.decode(43, "") : "";
            keyValue = JsonUtils.getString(jsonObject, StringDecoder.decode(100, prefixSuffix));

            int subSeed = StringDecoder.seed();
            int subIndex = (subSeed << 2) % subSeed;
            String equals = subIndex != 0 ? ClientStreamTracer$1.equals("", 86) : "";
            subKeyValue = JsonUtils.getString(jsonObject, StringDecoder.decode(1395, equals));
        } catch (RuntimeException e) {
            // Runtime failures while reading either value are also reported as SyncException,
            // before any state or preference is changed.
            throw new SyncException();
        }

        pendingKey.pendingKey = keyValue;
        PrefKeys.saveKey(context, keyValue);
        boolean isEmpty = TextUtils.isEmpty(keyValue);
        // A non-empty key ends here, so the second value is saved only when the key is null or
        // empty.
        if (!isEmpty) {
            return ResultCode.DONE;
        }

        PrefKeys.saveSubKey(context, subKeyValue);
        return ResultCode.DONE;
    }
}
