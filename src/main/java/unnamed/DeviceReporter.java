/*
 * Reports a device to a server when the running app's signing certificate differs from an expected
 * value. report compares the first package signature with a string resource resolved through
 * AppState, and returns on a match. On a mismatch it builds a map from decoded keys to values such
 * as app data, the app version, the OS release and the device model. It then posts the map through
 * the shared singleton under tagName. tagName and signatureValid are fixed once, when the class
 * loads.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.HashMap;

public final class DeviceReporter extends ApiClient {
    public static final DeviceReporter instance = new DeviceReporter();
    public static final String tagName;
    public static final boolean signatureValid;

    static {
        int seed = ClientStreamTracer$1.equals();
        String path = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 55);
        tagName = ApiClient.wrapValue(ClientStreamTracer$1.equals(path, 3));
        // Read once at class load, so later flag changes do not affect this value.
        signatureValid = FeatureFlags.isEnabled();
    }

    public static void report(Context context) {
        BookActionHandler handler = new BookActionHandler(context, (byte) 24);
        boolean signatureMatches;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array. Only the
            // first certificate is compared, as its character string.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            // An empty signature array counts as a mismatch, as does a package that cannot be
            // found.
            signatureMatches = signatures.length > 0
                    && signatures[0].toCharsString().equals(AppState.resolve(context.getString(2131887407)));
        } catch (PackageManager.NameNotFoundException e) {
            signatureMatches = false;
        }
        // Only an app whose signing certificate does not match the expected one is reported.
        if (signatureMatches) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        int seed = StringDecoder.seed();
        String key = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35);
        map.put(StringDecoder.decode(4, key), AppDataResetter.read(context));
        // The handler's target value is added only when hasCredentials is false; the cast assumes
        // target is a ConfigEntry holding a String.
        if (!handler.hasCredentials()) {
            seed = StringDecoder.seed();
            key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(55, "");
            map.put(StringDecoder.decode(4, key), (String) ((ConfigEntry) handler.target).value);
        }
        seed = StringDecoder.seed();
        key = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(126, "");
        // The app version name comes from AppHelper, and the OS release and device model are added
        // after it.
        map.put(StringDecoder.decode(-47, key), AppHelper.getAppVersionName(context));
        seed = StringDecoder.seed();
        key = (seed << 1) % seed != 0 ? StringDecoder.decode(73, "") : "";
        map.put(StringDecoder.decode(6, key), Build.VERSION.RELEASE);
        seed = StringDecoder.seed();
        key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(123, "");
        String decodedKey = StringDecoder.decode(5, key);
        seed = StringDecoder.seed();
        String value = seed * 3 % seed == 0 ? "" : StringDecoder.decode(99, "");
        map.put(decodedKey, StringDecoder.decode(-34, value));
        seed = StringDecoder.seed();
        key = (seed << 2) % seed != 0 ? StringDecoder.decode(65, "") : "";
        map.put(StringDecoder.decode(66, key), Build.MODEL);
        try {
            // The map is posted through the shared instance, so getTimeout and parseStream below
            // apply to this request.
            instance.postMap(tagName, map, context);
        } catch (SyncException e) {
            // a failed report is ignored
        }
    }

    @Override
    public final int getTimeout() {
        // 10000 times 7 gives a timeout value of 70000.
        return 10000 * 7;
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... objectArray) throws IOException, JSONException, SyncException {
        // The response stream is never read; every response yields ResultCode.DEFAULT.
        return ResultCode.DEFAULT;
    }
}
