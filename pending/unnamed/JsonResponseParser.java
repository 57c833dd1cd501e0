package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class JsonResponseParser extends DeviceInfoAction {
    public static final int DEFAULT_VALUE = 0;
    public String value;
    public String name;
    public int errorCode;
    public Context context;
    public String label;
    public ParseStatus status;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws SyncException {
        InputStream stream = response.body().byteStream();
        return this.parseStream(stream, args);
    }

    @Override
    public final ResultCode parseStream(InputStream stream, Object... args) throws SyncException {
        try {
            JSONObject obj = JsonUtils.readObject(stream);
            obj.toString();
            try {
                int seed = ClientStreamTracer$1.equals();
                String fieldPrefix = seed * 3 % seed != 0 ? StringDecoder.decode(15, "") : "";
                boolean has = obj.has(ClientStreamTracer$1.equals(fieldPrefix, 3969));
                if (!has) {
                    this.status = ParseStatus.NONE;
                    return ResultCode.MISSING_FIELD;
                }
                int seed2 = ClientStreamTracer$1.equals();
                String keyPrefix = seed2 * 5 % seed2 != 0 ? StringDecoder.decode(1, "") : "";
                String code = obj.getString(ClientStreamTracer$1.equals(keyPrefix, 299));
                ParseStatus parsed = (ParseStatus) ParseStatus.BY_CODE.get(code);
                if (parsed == null) {
                    parsed = ParseStatus.OTHER;
                }
                this.status = parsed;
                if (parsed == null) {
                    this.status = ParseStatus.NONE;
                    return ResultCode.PARSE_ERROR;
                }
                // only the EMPTY status counts as success
                if (parsed != ParseStatus.EMPTY) {
                    return ResultCode.PARSE_ERROR;
                }
                return ResultCode.SUCCESS;
            } catch (JSONException e) {
                this.status = ParseStatus.NONE;
                throw new SyncException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
