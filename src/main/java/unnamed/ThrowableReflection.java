/*
 * Looks up a Throwable method once, when the class is initialised, and stores it for reflective
 * use. The lookup scans Throwable's public methods for a name match and exactly one parameter of
 * type Throwable.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();

        Method found = null;
        // Keeps the first match; if no method qualifies, addSuppressedMethod stays null and
        // callers must handle that.
        for (Method method : methods) {
            if (!Checks.areEqual(method.getName(), ClientStreamTracer$1.equals("", 1125))) {
                continue;
            }
            Class[] parameterTypes = method.getParameterTypes();
            ClientStreamTracer$1.equals("", 1271);
            parameterTypes.getClass();
            StringDecoder.decode(2, "");
            Object parameterType = null;
            // With zero or several parameters, parameterType stays null, the areEqual check fails,
            // and the method is skipped.
            if (parameterTypes.length == 1) {
                parameterType = parameterTypes[0];
            }
            if (Checks.areEqual(parameterType, Throwable.class)) {
                found = method;
                break;
            }
        }
        addSuppressedMethod = found;

        // Second lookup; its result is not kept.
        for (Method method : methods) {
            if (Checks.areEqual(method.getName(), ClientStreamTracer$1.equals("", 3))) {
                break;
            }
        }
    }
}
