/*
 * Holds a singleton INSTANCE and a DEFAULT_CAPACITY that is computed once, at class load, through
 * CollectionUtils.systemProp.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
    public static final int DEFAULT_CAPACITY;

    static {
        final int seed = ClientStreamTracer$1.equals();
        final int check = seed * 5 % seed;
        final String key = check == 0 ? "" : StringDecoder.decode(91, "");
        // The long values 64, 1 and 2147483646 go to systemProp, and the long it returns is cast
        // down to int.
        DEFAULT_CAPACITY = (int) CollectionUtils.systemProp(ClientStreamTracer$1.equals(key, -20), (long) 64, (long) 1, 2147483646L);
    }
}
