package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

// The first request of a content sync (ContentSyncTask): the server is told that the device (deviceId) starts the
// sync session sessionId; the sync goes on only when this answers SUCCESS. Address and keys are hidden ("").
public final class SessionStartRequest extends DeviceInfoAction {
    public Context context;
    public String deviceId;
    public String sessionId;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    public final ResultCode execute() throws SyncException {
        HashMap params = new HashMap();
        params.put(ClientStreamTracer$1.equals("", 26), this.deviceId);
        params.put(ClientStreamTracer$1.equals("", 11), this.sessionId);
        return postMap(ApiClient.wrapValue(""), params, this.context);
    }

    @Override
    public final ResultCode parseJson(org.json.JSONObject json, Object... args) {
        return ResultCode.SUCCESS;
    }
}
