/*
 * Turns a server reply into CacheEntry rows kept under this instance's key in a CacheStore.
 * parseResponse maps the HTTP status to a ResultCode and, for 200, hands the body stream to the
 * inherited parseStream. parseJson reads an array of entries and skips any whose time fails RFC
 * 3339 parsing. It then merges or replaces the stored rows, depending on a shared-preferences flag
 * and the store's limit check.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class TimeEntryParser extends DeviceInfoAction {
    public final Context context;
    public final CacheStore store;
    public final String key;

    public TimeEntryParser(Context context, CacheStore store, String key) {
        this.context = context;
        this.store = store;
        this.key = key;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... extra) throws SyncException {
        String key = this.key;
        ResultCode result;
        try {
            JSONArray arr = json.getJSONArray(StringDecoder.decode(5, ""));
            ArrayList<CacheEntry> items = new ArrayList<CacheEntry>();
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                JSONObject obj = arr.getJSONObject(i);
                Time time = new Time();
                boolean parsed = time.parse3339(obj.getString(StringDecoder.decode(3, "")));
                // entries whose time does not parse are skipped
                if (!parsed) {
                    continue;
                }
                String timestamp = obj.getString(StringDecoder.decode(72, ""));
                String device = obj.getString(StringDecoder.decode(741, ""));
                int stat = obj.getInt(StringDecoder.decode(3, ""));
                // optDouble gives NaN when the field is absent, so a missing value still yields an
                // entry instead of an exception.
                double value = obj.optDouble(StringDecoder.decode(1215, ""));
                // toMillis(true) ignores the daylight-saving flag when converting the parsed time.
                long millis = time.toMillis(true);
                CacheEntry entry = new CacheEntry(timestamp, device, stat, value, millis);
                items.add(entry);
            }
            SharedPreferences prefs = this.context.getApplicationContext().getSharedPreferences(StringDecoder.decode(-79, ""), 0);
            // A set flag for this key, or a store over its limit, merges rows with upsertAll and
            // reports NEEDS_UPDATE; only otherwise does replaceAll swap the key's rows and report
            // SUCCESS.
            boolean fresh = prefs.getBoolean(key, false);
            if (fresh) {
                this.store.upsertAll(items, key);
                result = ResultCode.NEEDS_UPDATE;
            } else if (this.store.isOverLimit(key)) {
                this.store.upsertAll(items, key);
                result = ResultCode.NEEDS_UPDATE;
            } else {
                this.store.replaceAll(items, key);
                result = ResultCode.SUCCESS;
            }
        } catch (JSONException exc) {
            result = ResultCode.PARSE_ERROR;
        }
        return result;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response resp, Object... extra) throws IOException, JSONException, SyncException {
        Context ctx = this.context.getApplicationContext();
        SharedPreferences prefs = ctx.getSharedPreferences(ClientStreamTracer$1.equals("", 3), 0);
        ResultCode result = ResultCode.FAILED;
        int code = resp.code();
        // Status codes other than 200, 404 and 408 return FAILED; 408 returns TIMEOUT.
        if (code != 200) {
            if (code != 404) {
                if (code != 408) {
                    return result;
                }
                result = ResultCode.TIMEOUT;
                return result;
            }
            String key = this.key;
            // A 404 always returns NOT_FOUND, but the key's cached rows are removed only when the
            // preference flag is unset.
            boolean fresh = prefs.getBoolean(key, false);
            if (fresh) {
                result = ResultCode.NOT_FOUND;
                return result;
            }
            this.store.removeKey(key);
            return result = ResultCode.NOT_FOUND;
        }
        // Only a 200 reaches here; the body stream and the extra arguments go to parseStream, and
        // its ResultCode is returned.
        result = this.parseStream(resp.body().byteStream(), extra);
        return result;
    }
}
