/*
 * Holds one shared Function3, set once in the static initializer to ServiceImpl.INSTANCE after it
 * is passed to PageCacheUtils.throwUnexpectedType with 3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import io.grpc.ClientStreamTracer$1;

public abstract class ServiceHolder2 {
    public static final Function3 instance;

    static {
        ServiceImpl service = ServiceImpl.INSTANCE;
        int probe = ClientStreamTracer$1.equals();
        int check = (probe << 2) % probe;
        String d = "";

        if (check != 0) {
            d = ClientStreamTracer$1.equals("", 93);
        }

        ClientStreamTracer$1.equals(d, 901);
        PageCacheUtils.throwUnexpectedType(3, service);
        // Assigned only after the preceding calls return, so an exception there leaves the class
        // uninitialized.
        instance = service;
    }
}
