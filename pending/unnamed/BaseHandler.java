/*
 * Wraps another StreamBase and keeps it as the delegate. The constructor rejects a null delegate
 * through Objects.requireNonNull, and the error message is produced by ClientStreamTracer$1.equals
 * from one of two stored strings.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class BaseHandler extends StreamBase {
    public final StreamBase delegate;

    public BaseHandler(StreamBase delegate) {
        int seed = ClientStreamTracer$1.equals();
        String name;
        if (seed * 3 % seed != 0) {
            name = StringDecoder.decodeXor(115, "\u001b;9/{x?;2.q~>ne\"tmvc'az*xdh5");
        } else {
            name = "virzjo+e~.ae}~";
        }
        // The null check runs before the field is assigned, so a BaseHandler never holds a null
        // delegate.
        java.util.Objects.requireNonNull(delegate, ClientStreamTracer$1.equals(name, 5));
        this.delegate = delegate;
    }
}
