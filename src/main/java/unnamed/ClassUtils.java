/*
 * Static helpers for Android bitmap sizing, a main-thread check, null-tolerant equality and
 * hashing, and copying collections without nulls. getBitmapSize estimates bytes from dimensions
 * and config, while getBitmapAllocationSize asks a live bitmap for its real allocation. hashWith
 * feeds combineHash, which chains 31-based hashes one value at a time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ClassUtils {
    public static final char[] chars = ClientStreamTracer$1.equals("", 9).toCharArray();
    public static final char[] scratchBuffer = new char[64];

    /**
     * Throws when the current thread's looper differs from the main looper, which includes threads
     * that have no looper, since myLooper then returns null.
     */
    public static void checkOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            String format = ClientStreamTracer$1.equals("", 58);
            throw new IllegalArgumentException(format);
        }
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        } else {
            return obj.equals(obj2);
        }
    }

    // Multiplies the pixel count by the bytes per pixel of the config.
    public static int getBitmapSize(int i, int i2, Bitmap.Config config) {
        int i3 = i * i2;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The config goes through a switch-map table rather than its raw ordinal; cases 2 and 3
        // cost 2 bytes per pixel, case 4 costs 8, and the default costs 4. For example, 100x50 in
        // the default branch gives 5000 * 4 = 20000. The int product wraps silently on very large
        // sizes.
        switch (BitmapConfigSwitchMap.$SwitchMap$android$graphics$Bitmap$Config[config.ordinal()]) {
            case 1:
                i3 *= 1;
                break;
            case 2:
                i3 *= 2;
                break;
            case 3:
                i3 *= 2;
                break;
            case 4:
                return i3 * 8;
            default:
                i3 *= 4;
                break;
        }
        return i3;
    }

    public static int getBitmapAllocationSize(Bitmap bitmap) {
        // A recycled bitmap is rejected with an IllegalStateException that names the bitmap, its
        // width, height and config.
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException e) {
                return bitmap.getHeight() * bitmap.getRowBytes();
            }
        }
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(4, ""))
                .append(bitmap).append("").append(bitmap.getWidth())
                .append("").append(bitmap.getHeight());
        String suffix = StringDecoder.decode(-2, "");
        throw new IllegalStateException(append.append(suffix).append(bitmap.getConfig()).toString());
    }

    /**
     * Presizes to the full count, then copies in iteration order, skipping null elements, so the
     * result can be shorter than the input.
     */
    public static ArrayList toArrayList(Collection collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * A null obj contributes 0. For example, hashWith(1, "a") gives 1 * 31 + 97 = 128.
     */
    public static int hashWith(int result, Object obj) {
        int i = 0;
        if (obj != null) {
            i = obj.hashCode();
        }
        return combineHash(i, result);
    }

    /**
     * The argument order is value, then previous; the result wraps on int overflow.
     */
    public static int combineHash(int value, int previous) {
        return (previous * 31) + value;
    }

    /**
     * Integer.MIN_VALUE is accepted alongside positive sizes; zero and every other negative value
     * fail.
     */
    public static boolean areDimensionsValid(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
}
