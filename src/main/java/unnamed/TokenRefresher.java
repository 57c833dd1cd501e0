/*
 * Posts to a server endpoint chosen by the token held on a shared SettingsFetchHandler, filling in
 * that handler's appId. The three-argument constructor writes the token and appId onto the handler
 * itself, so every holder of that handler sees the new values. showMessage then reads them back.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;

public final class TokenRefresher extends ApiClient {
    public final SettingsFetchHandler settings;

    public TokenRefresher(SettingsFetchHandler handler, String a, String b) {
        this(handler);
        handler.token = a;
        handler.appId = b;
    }

    public TokenRefresher(SettingsFetchHandler handler) {
        this.settings = handler;
    }


    /**
     * Always returns null and ignores both the stream and the arguments.
     */
    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... args) throws IOException, JSONException, SyncException {
        return null;
    }

    public final void showMessage() {
        SettingsFetchHandler handler = this.settings;
        Context context = handler.context;

        int seed = StringDecoder.randomPositiveInt();
        String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 121) : "";

        String authToken;

        // Only two token values lead to a request, each mapped to its own path. Any other token
        // returns without posting.
        if (StringDecoder.decodeXor(26, prefix).equals(handler.token)) {
            int seed1 = StringDecoder.randomPositiveInt();
            String prefix1 = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 126) : "";
            authToken = StringDecoder.decodeXor(81, prefix1);
        } else {
            int seed1 = StringDecoder.randomPositiveInt();
            String prefix1 = (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 104) : "";
            if (!StringDecoder.decodeXor(65, prefix1).equals(handler.token)) {
                return;
            }

            int seed2 = StringDecoder.randomPositiveInt();
            String prefix2 = seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 18) : "";
            authToken = StringDecoder.decodeXor(3, prefix2);
        }

        String url = UrlParamBuilder.prependHostPart(context, authToken);
        // appId fills whatever format specifier the built URL contains.
        url = String.format(url, handler.appId);

        // The post has no body. A SyncException ends the call without any signal to the caller,
        // while other exceptions still propagate.
        try {
           postMap(url, null, context);
        } catch (SyncException ig) {
        }
    }
}
