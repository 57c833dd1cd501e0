package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the markings of a book from the server into the markings store of this device. */
public final class CacheDatabaseLoader extends DeviceInfoAction {
    public final Context context;
    public final String bookId;

    public CacheDatabaseLoader(Context context, String bookId) {
        this.context = context;
        this.bookId = bookId;
    }

    public final ResultCode sync() throws SyncException {
        HashMap params = new HashMap();
        params.put("bookId", this.bookId);
        return requestWithQuery("", params, this.context);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws JSONException, SyncException {
        JSONArray markings = json.optJSONArray("markings");
        if (markings == null) {
            return super.parseJson(json, args);
        }
        CacheDatabase database = DatabaseUpgradeHelper.createReadingDao(this.context);
        // each marking is one record, as toJsonArray writes them and importJson reads one; the server gives no page
        boolean imported = true;
        for (int i = 0; i < markings.length(); i++) {
            imported &= database.importJson(this.bookId, 0, markings.getJSONObject(i).toString(), 0);
        }
        return imported ? ResultCode.SUCCESS : ResultCode.FAILED;
    }
}
