/*
 * Shared API client that parses a JSON array response into DataRecord objects. A 200 response body
 * is streamed to parseStream. Any other status code is turned into an ApiException2 carrying that
 * code. Both methods catch every Throwable and rethrow it through rethrow, so checked exceptions
 * escape unchanged.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ResponseParser extends ApiClient {

    public static final ResponseParser INSTANCE = new ResponseParser();

    @Override
    public final int getTimeout() {
        // The value is returned as is, with no unit conversion.
        return 70000;
    }

    @Override
    public final String buildUrl(Context context, String baseUrl, String placeholder) {
        // Context and placeholder are ignored, so the base URL is returned unchanged.
        return baseUrl;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... params) throws IOException, JSONException, SyncException {
        try {
            if(response.code() == 200)
                return parseStream(response.body().byteStream(), params);

            // picks one of two encoded messages; the choice depends on the seed
            int seed = StringDecoder.randomPositiveInt();
            String encoded;
            if (((seed << 2) % seed) != 0)
                encoded = ClientStreamTracer$1.equals("u|tiy\u007fre~~`}da", 100);
            else
                encoded = "y!(.& e2(h%%*(m<*<0&60u?#=4)";
            // The status code travels with the exception, so callers can tell failures apart.
            throw new ApiException2(StringDecoder.decodeXor(2623, encoded), response.code());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... params) throws IOException, JSONException, SyncException {
        try {
            JSONArray array = JsonUtils.readJsonArray(inputStream);
            try {
                // params[0] must be a mutable List of DataRecord. Records are appended to it, so
                // on a failure partway through, the records added before it stay in the list.
                List<DataRecord> books = (List<DataRecord>) params[0];
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    books.add(new DataRecord(obj));
                }
                return ResultCode.SUCCESS;
            } catch (JSONException e) {
                // JSON errors inside the array walk are wrapped in ApiException2. Errors from
                // reading the array itself pass through unwrapped.
                throw new ApiException2(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at each call site, the cast lets the compiler
        // accept throwing any Throwable. The method never returns normally.
        throw (T) thrown;
    }
}
