/*
 * At class load, it reads a system property whose name is built at runtime. If the property parses
 * as true, ContextHolder2.context becomes the shared logger. Otherwise, or when that context is
 * null, DefaultTimedCallback.instance is used.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

// Chooses the shared instance based on a boolean system property.
public abstract class LoggerHolder {

    public static final TimedCallback logger;

    static {
        Object obj;
        boolean z;
        int randomPositiveInt = StringDecoder.randomPositiveInt();
        String s = StringDecoder.decodeXor(109, (randomPositiveInt << 2) % randomPositiveInt == 0 ? "&!;<8<+z69%7,.228-qm`km*ackip" : ClientStreamTracer$1.equals("VHT-Sj@wNG1~", 27));
        int runtimeValue = RuntimeConstants.value;
        try {
            // A security manager that forbids reading the property has the same effect as an unset
            // property.
            obj = System.getProperty(s);
        } catch (SecurityException unused) {
            obj = null;
        }
        if (obj != null) {
            // parseBoolean ignores case and returns false for anything other than "true", so a
            // missing property and a malformed value both end in false.
            z = Boolean.parseBoolean((String) obj);
        } else {
            z = false;
        }
        TimedCallback callback;
        if (z) {
            TaskDispatcher taskDispatcher = DecorationDefaults.defaultStyle;
            CoroutineContext2 coroutineContext = ContextHolder2.context;
            callback = coroutineContext;
            CoroutineContext2 inner = coroutineContext.inner;
            if (callback == null) {
                callback = DefaultTimedCallback.instance;
            }
        } else {
            callback = DefaultTimedCallback.instance;
        }
        logger = callback;
    }

}
