/*
 * Device-info request whose URL is a string resource followed by the given name and value, joined
 * by TextFormatter.appendChain. It reports a fixed timeout of 6000 and never reads the response.
 */
package unnamed;

import okhttp3.Response;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

public final class MessageProvider extends DeviceInfoAction {
    public static final int CODE = 0;
    public final BaseReaderActivity config;
    public final ChangeRegistry channel;

    public MessageProvider(BaseReaderActivity baseReaderActivity, ChangeRegistry changeRegistry) {
        this.config = baseReaderActivity;
        this.channel = changeRegistry;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final String buildUrl(Context context, String name, String value) {
        StringBuilder builder = new StringBuilder().append(context.getString(2131887380));
        int n = ClientStreamTracer$1.equals();
        String decoded = (n << 1) % n == 0 ? "" : ClientStreamTracer$1.equals("", 27);
        return TextFormatter.appendChain(decoded, 1815, builder, name, value);
    }

    @Override
    public final ResultCode parseResponse(Response request, Object ... objectArray) {
        // The response and any extra arguments are ignored; every call gives ResultCode.DEFAULT.
        return ResultCode.DEFAULT;
    }
}
