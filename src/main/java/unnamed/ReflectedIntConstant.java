/*
 * Reads a public static field by reflection once, when the class loads, and keeps it only if it is
 * a positive Integer. The class and field names come from StringDecoder. Any Throwable during
 * lookup or access is swallowed, which leaves cachedValue null.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class ReflectedIntConstant {
    public static final Integer cachedValue;

    static {
        Integer detected = null;
        try {
            String namePath = StringDecoder.decode(
                    25,
                    ""
            );
            Class clzz = Class.forName(namePath);
            String fieldPath = StringDecoder.decode(
                    49,
                    ""
            );
            Field field = clzz.getField(fieldPath);
            Object raw = field.get(null);
            // A value of another boxed type is dropped rather than converted.
            if (raw instanceof Integer) {
                detected = (Integer) raw;
            }
        } catch (Throwable ignored) {
        }
        final int sentinel = 0;
        // Zero and negative values are treated like a failed lookup, so cachedValue is either null
        // or at least 1.
        if (detected != null && detected.intValue() > sentinel) {
            cachedValue = detected;
        } else {
            cachedValue = null;
        }
    }
}
