package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class JsonResponseHandler6 extends DeviceInfoAction {
    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final String buildUrl(Context context, String str, String str2) {
        return str;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws SyncException, JSONException {
        JSONArray optJsonArray = JsonUtils.optJsonArray(json, ClientStreamTracer$1.equals("", 5));
        SelectionHandle.cache = new ArrayList();
        for (int i = 0; i < optJsonArray.length(); i++) {
            CachedItem item = new CachedItem(optJsonArray.getJSONObject(i));
            if (!PrefKeys.isEnabled(SelectionHandle.selection) || !item.retained) {
                SelectionHandle.cache.add(item);
            }
        }
        return ResultCode.OK;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws SyncException {
        try {
            int code = response.code();
            if (code == 200 || code == 404) {
                return parseStream(response.body().byteStream(), args);
            }
            throw new SyncException(StringCodec.decode(247, ""), code);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... args) throws SyncException {
        try {
            JSONObject json = JsonUtils.readJsonObject(inputStream);
            try {
                return parseJson(json, args);
            } catch (JSONException e) {
                throw new SyncException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden signatures do not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
