/*
 * Parses HTTP responses into a caller-supplied HashMap. A 200 body is read as a JSON array of
 * DataRecord objects, a 404 body as a JSON object, and any other status raises SyncException.
 * parseResponse wraps the caller's varargs together with the status code and hands them to
 * parseStream, which picks the parser; both parsers find the map as the first element of that
 * wrapped array. On 404, records the store already holds under key are cached in preference to a
 * string field from the JSON.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class JsonResponseHandler4 extends ApiClient {
    public BookRepository2 store;

    public String key;

    @Override
    public final int getTimeout() {
        return 70_000;
    }

    @Override
    public final ResultCode parseStream(InputStream content, Object... params) throws IOException, JSONException, SyncException {
        try {
            // params[1] is the status code added by parseResponse, and params[0] is the caller's
            // original varargs array. For example, parseResponse(resp, map) passes {[map], 200},
            // so the map is ((Object[])params[0])[0].
            int code = (int)((Integer)params[1]);
            try {
                if (code == 200) {
                    parseArray(JsonUtils.readArray(content), params);
                } else if (code != 404) {
                    throw new SyncException();
                } else {
                    parseJson(JsonUtils.readObject(content), params);
                }

            } catch (JSONException e) {
                // JSON errors are wrapped so that callers see SyncException. The outer catch
                // rethrows anything that escapes, unchanged, through sneakyThrow.
                throw new SyncException(e);
            }

            return ResultCode.DONE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ResultCode parseResponse(Response resp, Object... params) throws IOException, JSONException, SyncException {
        try {
            int code = resp.code();
            if (code == 200) {
                return parseStream(resp.body().byteStream(), new Object[]{params, code});
            } else if (code == 404) {
                return parseStream(resp.body().byteStream(), new Object[]{params, code});
            } else {
                int seed = StringDecoder.seed();
                String prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(124, "");
                // Any status other than 200 or 404 fails with the code attached, and the body is
                // never read.
                throw new SyncException(StringDecoder.decode(105, prefix), code);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String buildUrl(Context context, String username, String version) {
        // The URL is the username argument exactly as passed in.
        return username;
    }

    public static void parseArray(JSONArray array, Object... params) throws JSONException {
        HashMap<String, Object> cache = (HashMap<String, Object>)((Object[])params[0])[0];
        ArrayList<DataRecord> records = new ArrayList<>();

        for(int i = 0; i < array.length(); ++i) {
            records.add(new DataRecord(array.getJSONObject(i)));
        }

        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed == 0 ? "" : StringDecoder.decode(29, "");
        cache.put(ClientStreamTracer$1.equals(prefix, 38), records);
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... params) throws SyncException, JSONException {
        HashMap<String, Object> cache = (HashMap<String, Object>)((Object[])params[0])[0];
        BookRepository2 storeLocal = this.store;
        // Without a store, nothing is written to the map and the result is still DONE.
        if (storeLocal != null) {
            ArrayList<DataRecord> records = storeLocal.findRecords(key);
            // Records from the store take priority. The JSON is read only when the store has none
            // for key, and in that case getString throws JSONException if the field is missing.
            if (records != null && !records.isEmpty()) {
                int count = records.size();
                if (count > 0) {
                    int seed = StringDecoder.seed();
                    String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 91) : "";
                    cache.put(StringDecoder.decode(4, prefix), records);
                    return ResultCode.DONE;
                }
            }

            int seed = StringDecoder.seed();
            String prefix = seed * 3 % seed != 0 ? StringDecoder.decode(84, "") : "";
            String cacheKey = StringDecoder.decode(55, prefix);
            int fieldSeed = StringDecoder.seed();
            String fieldPrefix = fieldSeed * 3 % fieldSeed == 0 ? "" : StringDecoder.decode(25, "");
            cache.put(cacheKey, json.getString(StringDecoder.decode(3025, fieldPrefix)));
            return ResultCode.DONE;
        } else {
            return ResultCode.DONE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
