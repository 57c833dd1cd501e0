package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public final class JsonResponseHandler5 extends DeviceInfoAction {
    public String[] pageKeys;
    public final PageBuilder pageBuilder;

    public JsonResponseHandler5(PageBuilder builder) {
        this.pageBuilder = builder;
    }

    @Override
    public final int getTimeout() {
        return 7000;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... objArr) throws SyncException {
        try {
            int code = httpResponse.code();
            if (code == 200) {
                return parseStream(httpResponse.body().byteStream(), objArr);
            }
            if (code == 404) {
                throw new SyncException("", ResultCode.RESOURCE_MISSING);
            }
            throw new SyncException("", ResultCode.UNEXPECTED_STATUS);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... objArr) throws SyncException {
        try {
            PageBuilder builder = this.pageBuilder;
            ArrayList items = (ArrayList) builder.items;
            if (!builder.legacy) {
                JSONObject parseObject = JsonUtils.parseObject(inputStream);
                try {
                    int seed = StringDecoder.seed();
                    String arrayKey = seed * 3 % seed != 0 ? StringDecoder.decode(116, "") : "";
                    JSONArray jsonArray = parseObject.getJSONArray(StringDecoder.decode(4, arrayKey));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        items.add(jsonArray.getJSONObject(i));
                    }
                    seed = StringDecoder.seed();
                    String nextKey = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 120);
                    String optString = parseObject.optString(StringDecoder.decode(167, nextKey));
                    seed = StringDecoder.seed();
                    String splitKey = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 57);
                    StringDecoder.decode(127, splitKey);
                    if (KanaTextUtils.isNullOrEmpty(optString)) {
                        this.pageKeys = null;
                    } else {
                        seed = StringDecoder.seed();
                        String sentinelKey = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 53);
                        if (optString.equals(StringDecoder.decode(-63, sentinelKey))) {
                            this.pageKeys = null;
                        } else {
                            this.pageKeys = optString.split("");
                        }
                    }
                } catch (Exception e) {
                    throw new SyncException("", ResultCode.EXCEPTION);
                }
                return ResultCode.SUCCESS;
            }
            JSONArray parseArray = JsonUtils.parseArray(inputStream);
            for (int i = 0; ; i++) {
                try {
                    if (i >= parseArray.length()) {
                        break;
                    }
                    items.add(parseArray.getJSONObject(i));
                } catch (Exception e) {
                    throw new SyncException("", ResultCode.EXCEPTION);
                }
            }
            return ResultCode.SUCCESS;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final ResultCode setter(String path, String query) {
        PageBuilder builder = this.pageBuilder;
        Context context = (Context) builder.context;
        String base;
        if (!builder.legacy) {
            int seed = StringDecoder.seed();
            String baseKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(44, "");
            base = StringDecoder.decode(6, baseKey);
        } else {
            base = Endpoints.legacyBase;
        }
        ResultCode requestWithQuery = requestWithQuery(
                TextFormatter.appendAll(new StringBuilder(ApiClient.wrapValue(base)), path, query), null, context);
        int seed = StringDecoder.seed();
        String decode = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 26);
        StringDecoder.decode(109, decode);
        ((ArrayList) builder.items).size();
        if (ResultCode.SUCCESS != requestWithQuery) {
            return requestWithQuery;
        }
        if (this.pageKeys == null) {
            return requestWithQuery;
        }
        requestWithQuery = null;
        // Follow the page keys of each successful response until none are left.
        while (true) {
            String[] keys = this.pageKeys;
            if (keys == null) {
                return requestWithQuery;
            }
            String joined = "";
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                StringBuilder stringBuilder = new StringBuilder(joined);
                int keySeed = StringDecoder.seed();
                String separatorKey = (keySeed << 2) % keySeed == 0 ? "" : ClientStreamTracer$1.equals("", 56);
                joined = TextFormatter.finish(109, separatorKey, stringBuilder, key);
            }
            seed = StringDecoder.seed();
            String pageKey = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 62) : "";
            String pageBase = ApiClient.wrapValue(StringDecoder.decode(1155, pageKey));
            requestWithQuery = requestWithQuery(
                    TextFormatter.appendAll(new StringBuilder(pageBase), path, joined), null, context);
            if (ResultCode.SUCCESS != requestWithQuery) {
                break;
            }
        }
        return requestWithQuery;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
