package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * Requests a list of strings from the server and collects them.
 */
public final class StringsAction extends DeviceInfoAction {
    public final Context context;
    public final ArrayList strings = new ArrayList();

    @Override
    public final int getTimeout() {
        return 1000;
    }

    public StringsAction(Context context) {
        this.context = context;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... args) throws SyncException {
        int i = httpResponse.code();
        if (i == 200) {
            return parseStream(httpResponse.body().byteStream(), args);
        }
        if (i == 400) {
            return ResultCode.BAD_REQUEST;
        }
        return ResultCode.UNKNOWN;
    }

    public final ArrayList loadStrings() throws SyncException {
        StringBuilder stringBuilder = new StringBuilder();
        Context context = this.context;
        int resourceGuard = DLCCloudManager.appendResource(context, R.string.api_url_strings, stringBuilder);
        // Guard values select which encoded part is used next.
        String part = (resourceGuard << 2) % resourceGuard != 0 ? ClientStreamTracer$1.equals("", 17) : "";
        int textGuard = DLCCloudManager.appendText(73, part, stringBuilder);
        String pattern = textGuard * 5 % textGuard != 0 ? ClientStreamTracer$1.equals("", 51) : "";
        ResultCode resultCode = requestWithQuery(stringBuilder.append(String.format(ApiClient.wrapValue(StringCodec.decode(5, pattern)))).toString(), null, context);
        if (!ResultCode.SUCCESS.equals(resultCode)) {
            throw new SyncException();
        }
        return this.strings;
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... args) throws SyncException {
        JSONObject jsonObject = JsonUtils.parseObject(inputStream);
        try {
            int seed = StringCodec.seed();
            String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "";
            JSONArray jsonArray = jsonObject.getJSONArray(StringCodec.decode(5, key));
            for (int i = 0; i < jsonArray.length(); i++) {
                this.strings.add(jsonArray.getString(i));
            }
            return ResultCode.SUCCESS;
        } catch (JSONException e) {
            return ResultCode.PARSED;
        }
    }
}
