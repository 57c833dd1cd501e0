package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/** Null-safe equality, and the error of a late-initialised property read before it was set. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws for the late-initialised property whose name is given. */
    public static void raise(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void check(String propertyName) {
        raise(propertyName);
    }
}
