package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/** Sends the rows that were waiting to be synchronised to the server in one request. */
public final class BundleSyncRequest extends DeviceInfoAction {
    public final Context context;
    public final List rows;

    public BundleSyncRequest(Context context, List rows) {
        this.context = context;
        this.rows = rows;
    }

    public final ResultCode execute() throws SyncException {
        JSONArray array = new JSONArray();
        for (Object row : this.rows) {
            array.put(String.valueOf(row));
        }
        HashMap fields = new HashMap();
        fields.put("items", array.toString());
        return postMap("", fields, this.context);
    }
}
