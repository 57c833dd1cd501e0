/*
 * Fetches a list of strings from a server endpoint. fetchStrings builds the path and calls the
 * inherited requestWithQuery, then returns the list only on OK and otherwise throws SyncException.
 * parseResponse maps the HTTP status and, on 200, hands the body stream to parseStream, which
 * copies one JSON array into strings.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class StringListResponseHandler extends DeviceInfoAction {
    public final Context context;
    /**
     * Never cleared, so each successful parse appends to entries left by earlier calls on the same
     * instance.
     */
    public final ArrayList<String> strings;

    public StringListResponseHandler(Context context) {
        super();
        this.strings = new ArrayList<String>();
        this.context = context;
    }

    @Override
    public final int getTimeout() {
        return 1000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... rest) throws IOException, JSONException, SyncException {
        // Only a 200 response is parsed; 400 gives BAD_REQUEST and every other code gives
        // HTTP_ERROR.
        if (response.code() != 200) {
            if (response.code() != 400) {
                return ResultCode.HTTP_ERROR;
            }
            return ResultCode.BAD_REQUEST;
        }
        return this.parseStream(response.body().byteStream(), rest);
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... rest) throws IOException, JSONException, SyncException {
        ResultCode r0 = ResultCode.OK;
        // Errors from reading or parsing the stream happen outside the try and propagate to the
        // caller.
        final JSONObject wrapper = JsonUtils.parseObject(inputStream);
        try {
            JSONArray jsonArray = wrapper.getJSONArray(StringCipher.decode(1431, ""));
            int i = 0;
            while (true) {
                int j = jsonArray.length();
                if (i >= j) break;
                final String s = jsonArray.getString(i);
                strings.add(s);
                i++;
            }
            return r0;
        } catch (JSONException e) {
            // A missing key or a non-array value gives PARSE_ERROR, and any strings already added
            // stay in the list.
            return ResultCode.PARSE_ERROR;
        }
    }

    public final ArrayList<String> fetchStrings() throws SyncException {
        final String path = ApiClient.wrapValue(ClientStreamTracer$1.equals("", 98));
        final Object[] rest = new Object[0];
        ResultCode result = requestWithQuery(path, null, this.context, rest);
        if (!ResultCode.OK.equals(result)) {
            throw new SyncException();
        }
        return strings;
    }
}
