/*
 * Parses a JSON reply and returns the result code that ApiClient.parseResult gives. On SUCCESS it
 * fills a ConfigEntry with a string token, a long time and a string key read from the object, then
 * passes the entry to the static recordSink's setPreferences. getTimeout returns 70000, and
 * unauthorized replies map to NOT_SUPPORTED.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultJsonParser extends DeviceInfoAction {
    public static final String storageKey;
    public static final ResultJsonParser INSTANCE = new ResultJsonParser();
    /**
     * This must be assigned before any successful parse, because parseJson calls it without a null
     * check.
     */
    public static BookActionHandler recordSink;

    static {
        String keySource = "";
        int seed = StringDecoder.seed();
        if(seed * 2 % seed != 0) {
            keySource = ClientStreamTracer$1.equals(keySource, 24);
        }

        // Computed once when the class loads, by passing a decoded string through
        // ApiClient.wrapValue.
        storageKey = ApiClient.wrapValue(StringDecoder.decode(4, keySource));
    }

    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final ResultCode onUnauthorized(Request.Builder controller, Context context, Object... args) {
        // Returns NOT_SUPPORTED whatever builder, context or arguments are passed.
        return ResultCode.NOT_SUPPORTED;
    }

    @Override
    public final ResultCode parseJson(JSONObject jsonObject, Object... args) throws SyncException, JSONException {
        ResultCode resultCode = ApiClient.parseResult(jsonObject);
        // Codes other than SUCCESS are returned unchanged and leave recordSink untouched.
        if(resultCode.equals(ResultCode.SUCCESS)) {
            ConfigEntry entry = new ConfigEntry();
            String titleKey = "";
            int seed = ClientStreamTracer$1.equals();
            if((seed << 2) % seed != 0) {
                titleKey = ClientStreamTracer$1.equals("", 67);
            }

            // Each field name is decoded at parse time. getString and getLong throw JSONException
            // when a field is missing, which ends the parse before setPreferences is reached.
            entry.token = jsonObject.getString(ClientStreamTracer$1.equals(titleKey, 3));
            String timestampKey = "";
            int seed1 = ClientStreamTracer$1.equals();
            if((seed1 << 2) % seed1 != 0) {
                timestampKey = StringDecoder.decode(45, timestampKey);
            }

            entry.time = jsonObject.getLong(ClientStreamTracer$1.equals(timestampKey, 377));
            String detailKey = "";
            int seed2 = ClientStreamTracer$1.equals();
            if((seed2 << 2) % seed2 != 0) {
                detailKey = StringDecoder.decode(114, detailKey);
            }

            entry.key = jsonObject.getString(ClientStreamTracer$1.equals(detailKey, 3245));
            ResultJsonParser.recordSink.setPreferences(entry);
        }
        return resultCode;
    }
}
