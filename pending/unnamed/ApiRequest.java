package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ApiRequest extends DeviceInfoAction {
    public Context context;
    public ServerConfig2 settings;
    public String baseUrl;
    public String result;
    public HashMap headers;
    public static String appId;

    // Chooses appId depending on the feature flags.
    static {
        int k = ClientStreamTracer$1.equals();
        String s = (k << 1) % k != 0 ? StringDecoder.decode(27, "") : "";
        appId = ClientStreamTracer$1.equals(s, 3);
        if (FeatureFlags.isPrimaryAppVariant()) {
            int seed = ClientStreamTracer$1.equals();
            String s1 = (seed * 3) % seed == 0 ? "" : StringDecoder.decode(47, "");
            appId = ClientStreamTracer$1.equals(s1, 2679);
        } else if (FeatureFlags.isSecondaryAppVariant()) {
            int seed = ClientStreamTracer$1.equals();
            String s1 = (seed * 5) % seed != 0 ? StringDecoder.decode(106, "") : "";
            appId = ClientStreamTracer$1.equals(s1, 135);
        } else if (FeatureFlags.isTertiaryAppVariant()) {
            int seed = ClientStreamTracer$1.equals();
            String s1 = (seed * 5) % seed != 0 ? ClientStreamTracer$1.equals("", 120) : "";
            appId = ClientStreamTracer$1.equals(s1, 57);
        }
    }

    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final ResultCode parseJson(JSONObject runtimeflag, Object... param) throws SyncException {
        try {
            int k = ClientStreamTracer$1.equals();
            String s = (k << 2) % k != 0 ? StringDecoder.decode(6, "") : "";
            this.result = runtimeflag.getString(ClientStreamTracer$1.equals(s, 4));
            return ResultCode.SUCCESS;
        } catch (JSONException e) {
            int i = ClientStreamTracer$1.equals();
            String s = (i * 5) % i != 0 ? ClientStreamTracer$1.equals("", 27) : "";
            throw new SyncException(ClientStreamTracer$1.equals(s, 203), e);
        }
    }

    @Override
    public final ResultCode parseResponse(Response resp, Object... param) throws SyncException {
        if (resp.code() == 200) {
            return this.parseStream(resp.body().byteStream(), param);
        } else {
            return ResultCode.HTTP_FAILURE;
        }
    }

    public final String execute() {
        String url = this.baseUrl;
        ServerConfig2 config = this.settings;
        Context ctx = this.context;
        int size = StringDecoder.opaqueInt();
        String key = (size * 5) % size == 0 ? "" : StringDecoder.decode(111, "");

        String baseQuery = UrlParamBuilder.prependHostPart(ctx, StringDecoder.decode(-39, key));
        String query = String.format(baseQuery, appId, config.name);
        HashMap params = new HashMap<>();
        size = StringDecoder.opaqueInt();
        key = (size * 5) % size != 0 ? StringDecoder.decode(123, "") : "";

        int next = StringFormatter.putEntry(58, key, params, appId);
        key = (next * 3) % next == 0 ? "" : ClientStreamTracer$1.equals("", 37);
        params.put(StringDecoder.decode(893, key), config.name);

        size = StringDecoder.opaqueInt();
        key = (size << 1) % size != 0 ? StringDecoder.decode(19, "") : "";
        params.put(StringDecoder.decode(5, key), url);

        if (ServerConfig2.ALTERNATE == config) {
            LoaderHolder loader = new LoaderHolder(ctx, config, url, this.headers, (byte) 21, false);
            size = StringDecoder.opaqueInt();
            key = (size << 1) % size == 0 ? "" : ClientStreamTracer$1.equals("", 125);
            String paramKey = StringDecoder.decode(507, key);
            String rawValue = loader.createValue();
            String value;
            if (KanaTextUtils.isNullOrEmpty(rawValue)) {
                value = null;
            } else {
                value = LoaderHolder.transformValue(ctx, rawValue);
            }

            params.put(paramKey, value);
        }

        ResultCode code = this.requestWithQuery(query, params, ctx);
        return ResultCode.SUCCESS == code ? this.result : null;
    }
}
