package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ApiRequest3 extends DeviceInfoAction {

    public String url;

    public boolean enabled;

    public String sessionId;

    public Context context;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseJson(final JSONObject response, final Object... locks) throws SyncException {
        try {
            int seed = StringDecoder.randomPositiveInt();
            final boolean hasEnabled = response.has(StringDecoder.decodeXor(97, (seed << 2) % seed != 0 ?
                    ClientStreamTracer$1.equals("", 122) : ""));
            if (!hasEnabled) {
                return ResultCode.FAILURE;
            }
            seed = StringDecoder.randomPositiveInt();
            String enabledKey = StringDecoder.decodeXor(4, (seed << 1) % seed != 0 ?
                    StringDecoder.decodeXor(59, "") : "");
            enabled = response.getBoolean(enabledKey);
            seed = StringDecoder.randomPositiveInt();
            final boolean hasSessionId = response.has(StringDecoder.decodeXor(38, (seed * 3) % seed != 0 ?
                    StringDecoder.decodeXor(49, "") : ""));
            if (!hasSessionId) {
                return ResultCode.FAILURE;
            }
            seed = StringDecoder.randomPositiveInt();
            final boolean nullSessionId = response.isNull(StringDecoder.decodeXor(5, (seed << 1) % seed != 0 ?
                    StringDecoder.decodeXor(1, "") : ""));
            if (!nullSessionId) {
                seed = StringDecoder.randomPositiveInt();
                final String sessionIdKey = StringDecoder.decodeXor(43, (seed << 2) % seed != 0 ?
                        StringDecoder.decodeXor(38, "") : "");
                sessionId = response.getString(sessionIdKey);
            }
            return ResultCode.SUCCESS;
        } catch (JSONException ex) {
            int seed = StringDecoder.randomPositiveInt();
            final String value = StringDecoder.decodeXor(84, (seed << 1) % seed == 0 ?
                    "" : ClientStreamTracer$1.equals("", 105));
            // SyncException is checked; it leaves this method without being declared
            throw rethrowUnchecked(new SyncException(value, ex));
        }
    }

    @Override
    public final ResultCode parseResponse(final Response response, final Object... locks) throws SyncException {
        final int code = response.code();
        if (code == 200) {
            return parseStream(response.body().byteStream(), locks);
        }
        if (code == 404) {
            return ResultCode.NOT_FOUND;
        }
        if (code == 408) {
            return ResultCode.TIMEOUT;
        }
        return ResultCode.FAILURE;
    }

    public final boolean execute() throws SyncException {
        int seed = StringDecoder.randomPositiveInt();
        final String s = StringDecoder.decodeXor(36, (seed << 1) % seed != 0 ? StringDecoder.decodeXor(19, "") : "");
        final String format = String.format(TemplateResolver.resolve(s), this.url);
        final ResultCode response = this.requestWithQuery(format, null, context);
        if (!ResultCode.SUCCESS.equals(response)) {
            seed = StringDecoder.randomPositiveInt();
            final String s4 = StringDecoder.decodeXor(-13, (seed * 3) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 110));
            throw new SyncException(s4, response);
        }
        return this.enabled;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
