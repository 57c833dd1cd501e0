/*
 * Bundles a static HTTP request sender with one class that answers several callback and factory
 * interfaces. sendRequest reads the method, endpoint, parameters, headers and timeout from a
 * PageLoader, opens an HttpURLConnection and returns the status code, content length and stream as
 * a NetworkResponse. The callback methods do nothing, create supplies a new concurrent map, and
 * serializeToBase64 turns a list into text. Four shared tagged instances exist, and checked
 * failures in sendRequest and serializeToBase64 leave through sneakyThrow without being declared.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.Base64;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.CoroutineContext;

public class SdkHelper implements CoroutineContext.Key, ToastCallback, LoaderCallback, ObjectCreator, CompletionListener, ValueCallback, DigestHandler, ResultListener2 {
    public static boolean enabled;
    public static SdkHelper instance;
    /**
     * These four shared instances differ only in tag, and none of the methods here read the tag,
     * so they all behave alike.
     */
    public static final SdkHelper zeroTag = new SdkHelper((byte) 0);
    public static final SdkHelper oneTag = new SdkHelper((byte) 1);
    public static final SdkHelper twoTag = new SdkHelper((byte) 2);
    public static final SdkHelper threeTag = new SdkHelper((byte) 3);
    public final byte tag;

    public SdkHelper(byte tag) {
        this.tag = tag;
    }

    /**
     * The caller gets the open stream inside the NetworkResponse and must read and close it,
     * because the connection is never disconnected here.
     */
    public static NetworkResponse sendRequest(PageLoader request) throws IOException {
        try {
            List params = new ArrayList();
            // The owner field is cast to a String map, and each key and value is URL-encoded with
            // a decoded charset name before the pair is concatenated.
            for (Map.Entry<String, String> entry : ((Map<String, String>) request.owner).entrySet()) {
                params.add(URLEncoder.encode(entry.getKey(), StringCodec.decode(-15, "")) + "" + URLEncoder.encode(entry.getValue(), StringCodec.decode(1037, "")));
            }
            String body = String.join("", params);
            String endpoint = (String) request.target;
            String method = (String) request.source;
            // When the method equals this decoded constant, the encoded parameters are appended to
            // the endpoint instead of being sent as a body.
            if (method.equals(StringCodec.decode(-80, ""))) {
                endpoint = endpoint + "" + body;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
            conn.setRequestMethod(method);
            // Two fixed headers are set first, then each entry of the extra map is passed to a
            // RequestHeaderWriter built on this connection.
            conn.setRequestProperty(StringCodec.decode(27, ""), StringCodec.decode(67, ""));
            conn.setRequestProperty(StringCodec.decode(6, ""), StringCodec.decode(23, ""));
            ((Map) request.extra).forEach(new RequestHeaderWriter(conn));
            // When the method equals a second constant, a further header is set and the parameters
            // are written to the output stream as the request body.
            if (method.equals(StringCodec.decode(3, ""))) {
                conn.setRequestProperty(StringCodec.decode(34, ""), StringCodec.decode(4, ""));
                conn.getOutputStream().write(body.getBytes());
                conn.getOutputStream().flush();
            }
            // The index value serves as both timeouts in milliseconds, and zero means waiting
            // without limit.
            conn.setConnectTimeout(request.index);
            conn.setReadTimeout(request.index);
            conn.connect();
            int responseCode = conn.getResponseCode();
            // This is -1 when the server sends no length.
            int contentLength = conn.getContentLength();
            InputStream stream;
            // Only 200 reads the normal stream, so any other code, including other 2xx codes, uses
            // the error stream, which HttpURLConnection may return as null.
            if (responseCode == 200) {
                stream = conn.getInputStream();
            } else {
                stream = conn.getErrorStream();
            }
            return new NetworkResponse(responseCode, contentLength, stream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void onFinish() {
    }

    @Override
    public final void onToast(Toast toast) {
    }

    @Override
    public final void onNext(ResultCode value) {
    }

    @Override
    public final void onComplete() {
    }

    public final void onClose() {
    }

    @Override
    public final void onValue(Object o) {
    }

    // Kind 7: the shelf list's sign-in with a link's token (LoginTask); its answer needs nothing more.
    @Override
    public final void onResult2(ResultCode resultCode) {
    }


    /**
     * Java serialization requires every element to be Serializable, otherwise a
     * NotSerializableException is rethrown unchecked. Flag 0 is Base64.DEFAULT, which wraps the
     * output into lines.
     */
    public final String serializeToBase64(List list) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.flush();
            byte[] bytes = outputStream.toByteArray();
            String encoded = Base64.encodeToString(bytes, 0);
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The digest is left untouched, and both inputs are ignored.
     */
    @Override
    public final void updateDigest(byte[] inputBytes, Object metadata, MessageDigest digestWriter) {
    }

    @Override
    public final Object create() {
        // Each call returns a new map, which rejects null keys and values.
        return new ConcurrentHashMap<>();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw, so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
