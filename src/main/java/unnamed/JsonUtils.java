package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;
import androidx.core.graphics.ColorUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// JSON, reflection and small value helpers that many files share.
public final class JsonUtils {
    // The value of key, or null when the object has none.
    public static String getString(JSONObject object, String key) {
        return object.isNull(key) ? null : object.optString(key);
    }

    public static String optString(JSONObject object, String key) {
        return getString(object, key);
    }

    public static String requireString(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }

    public static void verifyKey(JSONObject object, String key) throws JSONException {
        if (!object.has(key)) {
            throw new JSONException("No value for " + key);
        }
    }

    public static int getInt(JSONObject object, String key) {
        return object.optInt(key);
    }

    public static JSONArray optJsonArray(JSONObject object, String key) {
        return object.optJSONArray(key);
    }

    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static JSONObject readObject(InputStream in) throws IOException, JSONException {
        return new JSONObject(readText(in));
    }

    public static JSONObject parseObject(InputStream in) throws IOException, JSONException {
        return readObject(in);
    }

    public static JSONObject readJson(InputStream in) throws IOException, JSONException {
        return readObject(in);
    }

    public static JSONObject readJsonObject(InputStream in) throws IOException, JSONException {
        return readObject(in);
    }

    public static JSONObject toJsonObject(InputStream in) throws IOException, JSONException {
        return readObject(in);
    }

    // A JSON object read from the stream; an unreadable stream or text fails as a SyncException.
    public static JSONObject parseJson(InputStream in) throws SyncException {
        try {
            return readObject(in);
        } catch (IOException | JSONException e) {
            throw new SyncException(e);
        }
    }

    public static JSONArray readArray(InputStream in) throws IOException, JSONException {
        return new JSONArray(readText(in));
    }

    public static JSONArray parseArray(InputStream in) throws IOException, JSONException {
        return readArray(in);
    }

    public static JSONArray readJsonArray(InputStream in) throws IOException, JSONException {
        return readArray(in);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean safeEquals(String a, String b) {
        return areEqual(a, b);
    }

    // The class of that name, or null when this build has none.
    public static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    // The name of a store billing response code.
    public static String codeName(int code) {
        switch (code) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return String.valueOf(code);
        }
    }

    public static String responseCodeName(int code) {
        return codeName(code);
    }

    public static String codeToName(int code) {
        return codeName(code);
    }

    // Dark when white text reads better on it than black.
    public static boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static boolean isDarkColor(Integer color) {
        return color != null && isDarkColor(color.intValue());
    }

    public static long addClamped(long a, long b) {
        long sum = a + b;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    // Adds n to a request count that saturates at Long.MAX_VALUE; the count before.
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, addClamped(current, n))) {
                return current;
            }
        }
    }

    public static String describe(int code) {
        return codeName(code);
    }

    public static String describeCode(int code) {
        return codeName(code);
    }

    public static String codeToString(int code) {
        return codeName(code);
    }

    // A time that the server writes as milliseconds since 1970; null when the object has none.
    public static Date getDate(JSONObject object, String key) {
        if (object.isNull(key)) {
            return null;
        }
        long millis = object.optLong(key, Long.MIN_VALUE);
        return millis == Long.MIN_VALUE ? null : new Date(millis);
    }

    // Asks before locked books are deleted; the confirm button hands on to the listener.
    public static AlertDialog createWarningDialog(Context context, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.locked_book_delete_warning)
                .setPositiveButton(R.string.alert_dialog_confirm, listener)
                .setNegativeButton(R.string.alert_dialog_cancel, null)
                .create();
    }

    // Suspends until the view is laid out, at once when it already is (View.doOnLayout as a suspending call).
    public static Object awaitLayout(final android.view.View view, kotlin.coroutines.Continuation continuation) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            return kotlin.Unit.INSTANCE;
        }
        final kotlinx.coroutines.CancellableContinuationImpl waiter = new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        view.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                waiter.resumeWith(kotlin.Unit.INSTANCE);
            }
        });
        return waiter.getResult();
    }

    // Whether the book storage folder (the stored base path, then the package's folder under it) holds, in a folder
    // whose name starts with prefix, a file whose name matches the book file pattern (names and keys hidden); with no
    // prefix every folder is looked at. The Kotlin piece JsonUtils.kt has it as Context.hasMatchingPattern; the debug
    // menu shows its answer (DebugMenuViewModel.emitBooleanResult).
    public static boolean hasMatchingPattern(Context context, String prefix) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String basePath = prefs.getString(io.grpc.ClientStreamTracer$1.equals("", 6), "");
        if (android.text.TextUtils.isEmpty(basePath)) {
            return false;
        }
        if (basePath.endsWith(io.grpc.ClientStreamTracer$1.equals("", 38))) {
            basePath = context.getSharedPreferences(io.grpc.ClientStreamTracer$1.equals("", 195), Context.MODE_PRIVATE)
                    .getString(io.grpc.ClientStreamTracer$1.equals("", 2193), "");
        }
        java.io.File baseFile = new java.io.File(basePath + util001.framework.init.AA.OB + context.getPackageName());
        if (!baseFile.exists()) {
            return false;
        }
        java.io.File[] folders = baseFile.listFiles((dir, name) -> android.text.TextUtils.isEmpty(prefix) || name.startsWith(prefix));
        if (folders == null) {
            return false;
        }
        for (java.io.File folder : folders) {
            java.io.File[] children = folder.listFiles();
            if (children == null) {
                continue;
            }
            for (java.io.File child : children) {
                String pattern;
                if (android.text.TextUtils.isEmpty(prefix)) {
                    pattern = io.grpc.ClientStreamTracer$1.equals("", 2009);
                } else {
                    pattern = new StringBuilder().append(io.grpc.ClientStreamTracer$1.equals("", 1365)).append(prefix)
                            .append(io.grpc.ClientStreamTracer$1.equals("", 50)).toString();
                }
                if (child.getName().matches(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }
}
