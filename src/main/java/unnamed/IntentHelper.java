package unnamed;

import android.content.Intent;

import io.grpc.ClientStreamTracer$1;

// Puts an extra under a hidden key: the key goes through the string helper with its seed, as the callers' own
// putExtra calls do.
public final class IntentHelper {
    public static void putBooleanExtra(String key, int seed, Intent intent, boolean value) {
        intent.putExtra(ClientStreamTracer$1.equals(key, seed), value);
    }

    // Returns a fresh seed for the caller's next key.
    public static int putDecodedExtra(String key, int seed, Intent intent, String value) {
        intent.putExtra(ClientStreamTracer$1.equals(key, seed), value);
        return ClientStreamTracer$1.equals();
    }
}
