/*
 * Looks up, through reflection and only once in the constructor, a no-argument method on
 * AccessibilityNodeInfo, another on AccessibilityRecord, and a declared AccessibilityNodeInfo
 * field paired with a one-int-argument method of a class loaded by name. A failed lookup logs a
 * warning and leaves its member null instead of throwing, so every user of these fields must check
 * for null. getRecordLong calls the record method and returns its result as a Long, or null when
 * the method is absent or the call throws an access or target exception.
 */
package unnamed;

import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityRecord;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AccessibilityReflector {
    /**
     * Shifts 1L rather than 1 so indices 32 to 63 work; e.g. index 3 with bitfields 8 gives 8 & 8,
     * which is nonzero, so true. Java masks a long shift to its low six bits, so index 64 behaves
     * like index 0.
     */
    public static boolean isBitSet(int index, long bitfields) {
        return (bitfields & (1L << index)) != 0L;
    }

    public final Method nodeInfoMethod;
    public final Method recordMethod;

    public final Field nodeInfoField;
    public final Method nodeIntMethod;

    public AccessibilityReflector() {
        // Results go into locals first so each final field is assigned exactly once after all
        // three try blocks, whatever fails.
        Method nodeInfoMethod = null;
        Method recordMethod = null;

        Field nodeInfoField = null;
        Method nodeIntMethod = null;

        try {
            nodeInfoMethod = AccessibilityNodeInfo.class.getMethod(StringDecoder.decode(483, ""));
        } catch (NoSuchMethodException e) {
            Log.w(StringDecoder.decode(3, ""), StringDecoder.decode(-32, ""));
        }

        try {
            recordMethod = AccessibilityRecord.class.getMethod(StringDecoder.decode(351, ""));
        } catch (NoSuchMethodException e) {
            Log.w(StringDecoder.decode(45, ""), StringDecoder.decode(3, ""));
        }

        try {
            Field declaredField = AccessibilityNodeInfo.class.getDeclaredField(StringDecoder.decode(2035, ""));
            // Allows the declared field to be read later even when it is not public.
            declaredField.setAccessible(true);
            Class<?> longSparseArrayClass = Class.forName(StringDecoder.decode(158, ""));
            nodeIntMethod = longSparseArrayClass.getMethod(StringDecoder.decode(-76, ""), int.class);
            // The field is only kept once the method lookup has succeeded as well
            nodeInfoField = declaredField;
        } catch (NoSuchFieldException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // nodeIntMethod is set just before nodeInfoField with nothing between that can throw,
            // so the two end up either both set or both null.
            Log.w(StringDecoder.decode(6, ""), StringDecoder.decode(4, ""));
        }

        this.nodeInfoMethod = nodeInfoMethod;
        this.recordMethod = recordMethod;
        this.nodeInfoField = nodeInfoField;
        this.nodeIntMethod = nodeIntMethod;
    }

    public final Long getRecordLong(AccessibilityRecord record) {
        // A lookup that failed at construction gives null here without any call being made.
        if (recordMethod == null) {
            return null;
        }

        try {
            // The reflective result is cast to Long; a null return stays null.
            return (Long) recordMethod.invoke(record);
        } catch (IllegalAccessException e) {
            Log.w(ClientStreamTracer$1.equals("", 4), ClientStreamTracer$1.equals("", 83), e);
        } catch (InvocationTargetException e) {
            Log.w(ClientStreamTracer$1.equals("", 459), ClientStreamTracer$1.equals("", -28), e);
        }
        // Reached only after one of the two logged exceptions.
        return null;
    }
}
