/*
 * Decides whether a Component feature is permitted, and queues callbacks about features.
 * isPermitted returns early for the PRIMARY and ALWAYS_ENABLED constants and treats a stored value
 * equal to the package name as a disable. It then requires each ancestor in the code hierarchy to
 * be permitted, and finally asks FlagUtils, passing the region and a default chosen by ordinal.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

public final class Converter {
    public static final Converter instance = new Converter();

    public static final HashMap registry = new HashMap<>();

    /**
     * Hands the callback and feature to FlagUtils.enqueue as one DispatchTask2. A null feature
     * throws NullPointerException at getClass first.
     */
    public static final void dispatch(Consumer3 callback, Component feature) {
        ClientStreamTracer$1.equals("", 4);
        feature.getClass();
        ClientStreamTracer$1.equals("", 105);
        FlagUtils.enqueue(new DispatchTask2(callback, feature));
    }

    public static final boolean isPermitted(Component feature) {
        StringDecoder.decodeXor(5, "");
        feature.getClass();
        if (Component.PRIMARY == feature) {
            return false;
        }
        if (Component.ALWAYS_ENABLED == feature) {
            return true;
        }
        Context context = FacebookSdk.getApplicationContext();
        String prefStr = context.getSharedPreferences(
            StringDecoder.decodeXor(83, ""),
            Context.MODE_PRIVATE
        ).getString(feature.getKey(), null);
        // A missing key (null) or any string other than the package name lets the checks continue.
        if (prefStr != null && prefStr.equals(AppContextProvider.getPackageName())) {
            return false;
        }

        // The parent is found by clearing the lowest non-zero byte of the code and every byte below it
        int code = feature.code;
        Component parent;
        // For example, code 0x010203 has parent 0x010200, then 0x010000, then fromCode(0). A code
        // with only its top byte set also maps to fromCode(0).
        if ((code & 0xff) > 0) {
            parent = ComponentResolver.fromCode(code & ~0xff);
        } else if ((code & 0xff00) > 0) {
            parent = ComponentResolver.fromCode(code & ~0xffff);
        } else if ((code & 0xff0000) > 0) {
            parent = ComponentResolver.fromCode(code & ~0xffffff);
        } else {
            parent = ComponentResolver.fromCode(0);
        }

        // The recursion is skipped when the parent resolves to the feature itself. Otherwise a
        // disallowed ancestor disables the feature whatever its own flag says.
        if (parent != feature) {
            boolean allowed = isPermitted(parent);
            if (!allowed) {
                return false;
            }
        }

        boolean defaultEnabled;
        // Ordinals 4 to 21 and 24 to 26 get the default false, and all others, 22 and 23 included,
        // get true. That default is passed to FlagUtils.isEnabled together with the key and
        // region.
        switch (feature.ordinal()) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
                defaultEnabled = false;
                break;
            default:
                defaultEnabled = true;
                break;
        }
        return FlagUtils.isEnabled(feature.getKey(), AppContextProvider.getRegion(), defaultEnabled);
    }
}
