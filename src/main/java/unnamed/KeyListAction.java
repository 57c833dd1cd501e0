/*
 * Sends each entry of keys as a form field to the target named by name, through the inherited
 * postBody with the stored context. A SyncException becomes ResultCode.FAILED, and any other
 * outcome is returned as postBody reports it.
 */
package unnamed;

import android.content.Context;

import okhttp3.FormBody;

public final class KeyListAction extends DeviceInfoAction {
    public String name;
    public String[] keys;
    public Context context;

    public final ResultCode buildResult() {
        ResultCode result;
        FormBody.Builder builder = new FormBody.Builder();
        String[] keys = this.keys;
        // keys must be non-null. An empty array posts an empty form.
        int length = keys.length;

        // every key is sent under the same parameter name
        for(int i = 0; i < length; ++i) {
            String key = keys[i];
            builder.add(StringDecoder.decode(435, ""), key);
        }

        FormBody body = builder.build();

        try {
            result = postBody(this.name, body, this.context);
        } catch (SyncException e) {
            return ResultCode.FAILED;
        }
        return result;
    }

    @Override
    public final int getTimeout() {
        // Fixed value of 6000, whatever the request contents.
        return 6000;
    }
}
