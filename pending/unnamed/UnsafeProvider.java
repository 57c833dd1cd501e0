/*
 * Looks up the sun.misc.Unsafe instance by reflection, as a PrivilegedExceptionAction so it can
 * run under AccessController.doPrivileged. Every branch scans the declared fields of Unsafe, makes
 * each accessible, reads it with a null target and returns the first value that is an Unsafe. The
 * kind byte decides how a failed scan ends. Kinds 0 and 3 throw NoSuchFieldError, and all other
 * kinds return null; kind 3 also reads UnsafeHolder before scanning.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    /**
     * The kind is fixed at construction. Values 0 to 4 have their own branch, and any other value,
     * negatives included, falls to the default, which behaves like 1, 2 and 4.
     */
    public final byte kind;

    public UnsafeProvider(byte kind) {
        this.kind = kind;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        byte kind = this.kind;
        int i = 0;
        Unsafe unsafe = null;
        switch (kind) {
            case 0:
                Field[] declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (i < length) {
                    Field field = declaredFields[i];
                    // setAccessible(true) is needed because the instance sits in a private field.
                    // It can throw SecurityException if access is refused.
                    field.setAccessible(true);
                    // A null target reads a static field's value. The loop stops at the first
                    // match, so field order matters only if several fields hold an Unsafe.
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                    i++;
                }
                // Throwing here means callers using kind 0 or 3 never receive null.
                throw new NoSuchFieldError("the Unsafe");
            case 1:
                Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                int length2 = declaredFields2.length;
                while (i < length2) {
                    Field field2 = declaredFields2[i];
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        // Breaking out leaves the match in unsafe. If no field matches, unsafe
                        // keeps its starting null, and that null is returned.
                        unsafe = (Unsafe) Unsafe.class.cast(obj2);
                        break;
                    }
                    i++;
                }
                return unsafe;
            case 2:
                Field[] declaredFields3 = Unsafe.class.getDeclaredFields();
                int length3 = declaredFields3.length;
                while (i < length3) {
                    Field field3 = declaredFields3[i];
                    field3.setAccessible(true);
                    Object obj3 = field3.get(null);
                    if (Unsafe.class.isInstance(obj3)) {
                        unsafe = (Unsafe) Unsafe.class.cast(obj3);
                        break;
                    }
                    i++;
                }
                return unsafe;
            case 3:
                // reads the holder's field (and so loads its class) before scanning
                Unsafe cached = UnsafeHolder.unsafe;
                Field[] declaredFields4 = Unsafe.class.getDeclaredFields();
                int length4 = declaredFields4.length;
                while (i < length4) {
                    Field field4 = declaredFields4[i];
                    field4.setAccessible(true);
                    Object obj4 = field4.get(null);
                    if (Unsafe.class.isInstance(obj4)) {
                        return Unsafe.class.cast(obj4);
                    }
                    i++;
                }
                throw new NoSuchFieldError("the Unsafe");
            case 4:
                Field[] declaredFields5 = Unsafe.class.getDeclaredFields();
                int length5 = declaredFields5.length;
                while (i < length5) {
                    Field field5 = declaredFields5[i];
                    field5.setAccessible(true);
                    Object obj5 = field5.get(null);
                    if (Unsafe.class.isInstance(obj5)) {
                        unsafe = (Unsafe) Unsafe.class.cast(obj5);
                        break;
                    }
                    i++;
                }
                return unsafe;
            // This is the same scan as kinds 1, 2 and 4, including the null result when nothing
            // matches.
            default:
                Field[] declaredFields6 = Unsafe.class.getDeclaredFields();
                int length6 = declaredFields6.length;
                while (i < length6) {
                    Field field6 = declaredFields6[i];
                    field6.setAccessible(true);
                    Object obj6 = field6.get(null);
                    if (Unsafe.class.isInstance(obj6)) {
                        unsafe = (Unsafe) Unsafe.class.cast(obj6);
                        break;
                    }
                    i++;
                }
                return unsafe;
        }
    }
}
