/*
 * Computes process-wide transport settings once, in a static initializer that runs when the class
 * first loads. Each value comes from a system property whose key is built at run time and falls
 * back to a built-in value when the property is absent. Long settings go through
 * PropertyUtils.longProperty and int settings through CommonUtils.parseIntValue, each called with
 * a default and further limit arguments. defaultPolicy is fixed to DialogCallback.TWO with no
 * property lookup.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.TimeUnit;

public abstract class TransportDefaults {
    public static final String systemPropertyValue;
    public static final int workerThreadCount;
    public static final long maxPingCount;
    public static final long keepAliveNanos;
    public static final int bufferSizeBytes;
    public static final DialogCallback defaultPolicy;

    static {
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed != 0 ? StringDecoder.decodeXor(126, "") : "";
        String propertyName = ClientStreamTracer$1.equals(prefix, -1);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 45) : "";
        String value = ClientStreamTracer$1.equals(prefix, 423);

        // Falls back to the built-in default when the property is missing or access is denied.
        String property;
        try {
            property = System.getProperty(propertyName);
        } catch (SecurityException e) {
            property = null;
        }
        if (property != null) {
            value = property;
        }
        systemPropertyValue = value;

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 63) : "";
        // The call receives 100000 as the default and 1 to Long.MAX_VALUE as the bounds.
        maxPingCount = PropertyUtils.longProperty(ClientStreamTracer$1.equals(prefix, 2205), 100000L, 1L, Long.MAX_VALUE);

        seed = ClientStreamTracer$1.equals();
        prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 61) : "";
        String workerKey = ClientStreamTracer$1.equals(prefix, 3);
        int processors = ProcessInfo.cpuCount;
        // A reported processor count below two is raised to 2 before it is passed as the fallback
        // along with 8.
        if (processors < 2) {
            processors = 2;
        }
        workerThreadCount = CommonUtils.parseIntValue(workerKey, processors, 8);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "";
        bufferSizeBytes = CommonUtils.parseIntValue(ClientStreamTracer$1.equals(prefix, 11), 2097150, 4);

        seed = ClientStreamTracer$1.equals();
        prefix = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(71, "") : "";
        long keepAliveSeconds = PropertyUtils.longProperty(ClientStreamTracer$1.equals(prefix, 17), 60L, 1L, Long.MAX_VALUE);
        // TimeUnit.toNanos saturates at Long.MAX_VALUE rather than overflowing, which matters
        // because the bounds allow up to Long.MAX_VALUE seconds. The default of 60 gives
        // 60,000,000,000 nanoseconds.
        keepAliveNanos = TimeUnit.SECONDS.toNanos(keepAliveSeconds);

        defaultPolicy = DialogCallback.TWO;
    }
}
