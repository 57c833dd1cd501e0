package unnamed;

import io.grpc.ClientStreamTracer$1;

import okhttp3.Response;

public final class HttpStatusMapper extends DeviceInfoAction {
    public static final HttpStatusMapper INSTANCE = new HttpStatusMapper();
    public static final String tag;

    static {
        String str;
        int key = ClientStreamTracer$1.equals();
        if (key * 5 % key == 0) {
            str = "";
        } else {
            str = ClientStreamTracer$1.equals("", 9);
        }
        tag = LogTags.tagFor(ClientStreamTracer$1.equals(str, 105));
    }

    @Override
    public final int getTimeout() {
        return 70000;
    }

    @Override
    public final ResultCode parseResponse(Response resp, Object... param) throws SyncException {
        int statusCode = resp.code();
        if (statusCode == 400) {
            return this.parseStream(resp.body().byteStream(), param);
        }
        if (statusCode == 401) {
            return ResultCode.UNAUTHORIZED;
        }
        if (statusCode == 403) {
            return ResultCode.FORBIDDEN;
        }
        if (statusCode == 409) {
            return ResultCode.CONFLICT;
        }
        return ResultCode.GENERAL_ERROR;
    }
}
