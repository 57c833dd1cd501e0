/*
 * Collects an application context and two helpers, then builds a ConnectionManager from them. The
 * helper fields are volatile, so values set on one thread are seen by the thread that calls build.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

public final class ClientListener {
    public Context context;
    public volatile boolean initialized;

    // the pending-purchases parameters and the listener that purchases are delivered to
    public volatile Object primaryHelper;
    public volatile ClientOptions fallbackHelper;

    public ClientListener(Context applicationContext) {
        this.context = applicationContext;
    }

    // The store's billing client is not rebuilt: the client made here is the stand-in ConnectionManager.
    public final ConnectionManager build() {

        // Checks run in the order context, fallbackHelper, primaryHelper. Only the first missing
        // value is reported, through an IllegalArgumentException.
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

        // Only reached once all three values are set. The builder itself is passed along with
        // them.
        return new ConnectionManager(primaryHelper, context, fallbackHelper, this);
    }
}
