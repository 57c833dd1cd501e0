/*
 * At class load it looks up a public ScheduledThreadPoolExecutor method taking one boolean, whose
 * name comes from StringDecoder, and keeps it in optionalSetter.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    public static final Method optionalSetter;

    static {
        Method method = null;
        try {
            int key = StringDecoder.key();
            int flag = (key << 1) % key;
            method = ScheduledThreadPoolExecutor.class.getMethod(StringDecoder.decode(-56, flag != 0 ? ClientStreamTracer$1.equals("", 45) : ""), Boolean.TYPE);
        } catch (Throwable th) {
            // Lookup failed; the method stays null
        }
        // If the lookup throws, the field is null, so callers must check before invoking it.
        optionalSetter = method;
    }
}
