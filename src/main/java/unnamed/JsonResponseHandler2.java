/*
 * Handles a JSON reply by checking one field against the SUCCESS code. It reports the outcome
 * through statusCode, while parseResponse itself always returns SUCCESS.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;

import org.json.JSONObject;

import okhttp3.Response;

public final class JsonResponseHandler2 extends DeviceInfoAction {
    /**
     * Holds the HTTP code, or -1 when a 200 reply's body does not match; the return value never
     * tells outcomes apart.
     */
    public int statusCode;

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        int code = response.code();
        this.statusCode = code;

        // A non-200 reply skips body parsing; for example, 404 leaves statusCode at 404.
        if (code != 200) {
            return ResultCode.SUCCESS;
        }

        ResultCode parsed = this.parseStream(response.body().byteStream(), args);
        if (ResultCode.SUCCESS == parsed) {
            return ResultCode.SUCCESS;
        }

        // an unexpected body is reported through the status code
        this.statusCode = -1;
        return ResultCode.SUCCESS;
    }

    @Override
    public final ResultCode parseStream(InputStream stream, Object... args) throws IOException, JSONException, SyncException {
        String key;
        String value;
        try {
            JSONObject json = JsonUtils.parseObject(stream);

            int seed = ClientStreamTracer$1.equals();

            if ((seed << 1) % seed != 0) {
                key = StringDecoder.decode(72, "");
            } else {
                key = "ficm";
            }

            value = JsonUtils.getString(json, ClientStreamTracer$1.equals(key, 5));
        } catch (Exception e) {
            // Any parse or lookup failure becomes a null value, which then fails the comparison
            // below.
            value = null;
        }

        ResultCode success = ResultCode.SUCCESS;
        // Null or any text other than SUCCESS's code yields UNEXPECTED_RESPONSE.
        boolean matches = success.code.equals(value);

        if (!matches) return ResultCode.UNEXPECTED_RESPONSE;

        return success;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }
}
