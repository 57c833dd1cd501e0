package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class KeyListAction extends DeviceInfoAction {
    public String name;
    public String[] keys;
    public Context context;

    public final ResultCode buildResult() {
        ResultCode result;
        TypedDispatcher builder = new TypedDispatcher((byte) 15);
        String[] keys = this.keys;
        int length = keys.length;

        // every key is sent under the same parameter name
        for(int i = 0; i < length; ++i) {
            String key = keys[i];
            builder.addPair(StringDecoder.decode(435, ""), key);
        }

        FormBody body = new FormBody((ArrayList)builder.primary, (ArrayList)builder.secondary);

        try {
            result = send(this.name, body, this.context);
        } catch (SyncException e) {
            return ResultCode.FAILED;
        }
        return result;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }
}
