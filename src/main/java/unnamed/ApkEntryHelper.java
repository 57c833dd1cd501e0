/*
 * Groups several small helpers in one class: each instance carries only a final byte kind, and
 * most behaviour does not depend on it. The class creates empty lists, copies a byte range into a
 * new array, checks whether a string starts with one of three prefixes, serializes a list to
 * Base64 text, and reads the wall clock. Many callback methods do nothing. No state is shared
 * between calls, so methods can be called in any order.
 */
package unnamed;

import com.facebook.FacebookSdk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import kotlin.coroutines.CoroutineContext;

public final class ApkEntryHelper implements CoroutineContext.Key, ObjectCreator, ByteTransform, LoaderCallback, Lockable, Trackable, Comparable2, Clock, ResultListener2, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * ZERO, ONE and THREE are built once in the static block with kinds 0, 1 and 3, and can be
     * shared because kind is final.
     */
    public static final ApkEntryHelper ZERO;
    public static final ApkEntryHelper ONE;
    public static final String[] EMPTY_STRINGS;
    public static final ApkEntryHelper THREE;
    static {
        ZERO = new ApkEntryHelper((byte) 0);
        ONE = new ApkEntryHelper((byte) 1);
        EMPTY_STRINGS = new String[0];
        THREE = new ApkEntryHelper((byte) 3);
    }
    /**
     * The methods in this class never read kind.
     */
    public final byte kind;

    public ApkEntryHelper(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are ignored, so every instance built here has kind 16.
     */
    public ApkEntryHelper(int i, String str) {
        this.kind = (byte) 16;
    }

    /**
     * A null argument is skipped, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

    @Override
    public final Object create() {
        // Each call returns a new empty list, so callers never share one.
        return new ArrayList<>();
    }

    @Override
    public final byte[] transform(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at i. For example, i=2 and i2=3 return bytes 2 to 4, while a
        // negative i2 throws NegativeArraySizeException.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    public final void onResult(ResultCode resultCode) {
    }

    // Kind 6: a login that the book list starts from a link; its answer needs nothing more.
    @Override
    public final void onResult2(ResultCode resultCode) {
        // Forwards to onResult, which is empty, so the result is dropped.
        onResult(resultCode);
    }

    @Override
    public final boolean test(String str) {
        ClientStreamTracer$1.equals();
        // The three prefixes are checked in order, and the first match returns true; a null str
        // throws NullPointerException.
        if (str.startsWith(ClientStreamTracer$1.equals("", 259), 0)) {
            return true;
        }
        ClientStreamTracer$1.equals();
        if (str.startsWith(ClientStreamTracer$1.equals("", 2809), 0)) {
            return true;
        }
        ClientStreamTracer$1.equals();
        return str.startsWith(ClientStreamTracer$1.equals("", 69), 0);
    }

    public final void onValue(int i, Serializable serializable) {
    }

    public final String encodeList(List list) {
        ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals("", 14);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // If the list or any element is not Serializable, writeObject throws an IOException,
            // which the catch handles.
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into the output.
            String str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals("", 5);
            return str;
        } catch (IOException e) {
            // After reporting the error, null is returned, so callers must handle null.
            TaskDispatcher3.onError(e);
            return null;
        }
    }

    @Override
    public final long getTime() {
        // This is wall-clock time, so it can jump when the device clock changes.
        return System.currentTimeMillis();
    }

    public final void start() {
    }

    public final void stop() {
    }

    public final void reset() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
    }

    public final void release() {
    }

}
