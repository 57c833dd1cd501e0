/*
 * Passes an activity result on to an ActivityHandler2 delegate. Before forwarding, onResult picks
 * one of two encoded strings by a seed test and hands it to ClientStreamTracer$1.equals with 3.
 */
package unnamed;

import android.content.Intent;

import io.grpc.ClientStreamTracer$1;

public final class ActivityResultHandler implements ActivityResultListener {
    public final ActivityHandler2 delegate;

    public ActivityResultHandler(ActivityHandler2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(int i, Intent intent) {
        // The seed check picks which encoded message gets passed on
        int seed = ClientStreamTracer$1.equals();
        String encoded = seed * 3 % seed != 0
                ? StringDecoder.decode(118, "03ak`9hi?e17c5>77383<hj84=%!!)&,/r\"|x\"z")
                : "wllu#8";
        ClientStreamTracer$1.equals(encoded, 3);
        // The int and intent are forwarded unchanged, and the third argument is always null.
        this.delegate.deliverResult(i, intent, null);
    }
}
