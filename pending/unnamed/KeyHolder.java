/*
 * Holds one shared Marker key, built once in the static initializer, and creates
 * CoroutineScopeHolder objects with the flag set to false.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class KeyHolder {
    public static final Marker KEY;

    static {
        KEY = new Marker(ClientStreamTracer$1.equals("", 3));
        ClientStreamTracer$1.equals("", 22);
    }

    public static CoroutineScopeHolder createFlag() {
        return new CoroutineScopeHolder(false);
    }
}
