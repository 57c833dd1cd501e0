/*
 * Fills value once, during class initialization, by calling readValue. Both the class name and the
 * field name are produced at run time by ClientStreamTracer$1.equals, so callers see either a
 * positive Integer or null.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class ReflectedIntegerConstant {
    public static final Integer value = readValue();

    /** Reads a static integer field by reflection; null unless it exists and is positive. */
    private static Integer readValue() {
        // A seed of zero makes the modulo test throw ArithmeticException. A non-static field makes
        // get(null) throw as well. Catching Throwable turns both of these into null.
        try {
            int seed = ClientStreamTracer$1.equals();
            String classKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 67) : "";
            Class<?> c = Class.forName(ClientStreamTracer$1.equals(classKey, 144));
            int seed1 = ClientStreamTracer$1.equals();
            String fieldKey = (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(117, "") : "";
            Object obj = c.getField(ClientStreamTracer$1.equals(fieldKey, 559)).get(null);
            if (obj instanceof Integer) {
                Integer num = (Integer) obj;
                if (num.intValue() > 0) {
                    return num;
                }
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
