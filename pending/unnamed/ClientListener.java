package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import io.grpc.ClientStreamTracer$1;

public final class ClientListener {
    public final Context context;
    public volatile boolean initialized;

    public volatile MultiTypeHandler primaryHelper;
    public volatile ClientOptions fallbackHelper;

    public ClientListener(Context applicationContext) {
        this.context = applicationContext;
    }

    public final ConnectionManager createProvider() {

        if (context == null) {
            int seed = ClientStreamTracer$1.equals();
            String s = seed * 3 % seed != 0 ? StringDecoder.decode(125, "") : "";
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(s, -56));
        }
        if (fallbackHelper == null) {
            int seed = ClientStreamTracer$1.equals();
            String s = seed * 3 % seed == 0 ? "" : StringDecoder.decode(114, "");
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(s, 1647));
        }
        if (primaryHelper == null) {
            int seed = ClientStreamTracer$1.equals();
            String s = seed * 5 % seed == 0 ? "" : StringDecoder.decode(126, "");
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(s, 37));
        }

        ClientOptions fallback = fallbackHelper;
        MultiTypeHandler primary = primaryHelper;
        if (fallback == null) {
            if (isEnabledByMetadata()) {
                return new FallbackSession(primary, context, this);
            } else {
                return new ConnectionManager(primary, context, this);
            }
        } else {
            ClientOptions options = fallbackHelper;
            if (isEnabledByMetadata()) {
                return new FallbackSession(primary, context, options, this);
            } else {
                return new ConnectionManager(primary, context, options, this);
            }
        }
    }

    public final boolean isEnabledByMetadata() {
        try {
            android.os.Bundle metaData = context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            int seed = StringDecoder.token();
            String s = (seed << 2) % seed != 0 ? StringDecoder.decode(17, "") : "";
            return metaData.getBoolean(StringDecoder.decode(4, s), false);
        } catch (Exception e) {
            int seed = StringDecoder.token();
            String s = (seed << 1) % seed != 0 ? StringDecoder.decode(37, "") : "";
            String tag = StringDecoder.decode(59, s);
            int seed2 = StringDecoder.token();
            String s2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 42);
            Logger3.logError(tag, StringDecoder.decode(2961, s2), e);
            return false;
        }
    }
}
