/*
 * Wraps one value with a kind byte that picks how toString renders it: kind 0 casts the value to
 * ScheduledFuture, kind 1 to Action2 and shows its simple class name plus this wrapper's hex
 * address, and any other kind to TaskHandle; each form ends with ']'.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.ScheduledFuture;

public final class DescribedValue2 implements Releasable {
    public final byte kind;
    public final Object value;

    public DescribedValue2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Each cast throws ClassCastException if the value's type does not match the kind given to
        // the constructor.
        switch (this.kind) {
            case 0: {
                int seed = ClientStreamTracer$1.equals();
                String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(29, "");
                return ClientStreamTracer$1.equals(key, 627) + ((ScheduledFuture)this.value) + ']';
            }
            case 1: {
                int seed = StringDecoder.seed();
                String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 67) : "";
                return StringDecoder.decode(147, key) + ((Action2)this.value).getClass().getSimpleName() + '@' + ActivityCleaner.hexAddress((Object)this) + ']';
            }
            default: {
                int seed = StringDecoder.seed();
                String key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(97, "");
                return StringDecoder.decode(-19, key) + ((TaskHandle)this.value) + ']';
            }
        }
    }
}
