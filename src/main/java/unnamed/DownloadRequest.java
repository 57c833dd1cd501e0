package unnamed;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONObject;

// The main request of a content sync (ContentSyncTask.runSync): posts a batch of the local shelves (params.buildBody)
// and writes the server's shelves of its answer to the local store (LocalStore.saveShelves).
public final class DownloadRequest extends DeviceInfoAction {
    public final DownloadParams params;

    public DownloadRequest(DownloadParams params) {
        this.params = params;
    }

    @Override
    public final int getTimeout() {
        return 15000;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) {
        this.params.localStore.saveShelves(json.optJSONArray(ClientStreamTracer$1.equals("", -45)));
        return ResultCode.SUCCESS;
    }
}
