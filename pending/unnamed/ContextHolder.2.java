package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        int seed = StringDecoder.seed();
        String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 60);
        // the decoded value is not used
        StringDecoder.decode(24, key);
        this.context = context;
    }
}
