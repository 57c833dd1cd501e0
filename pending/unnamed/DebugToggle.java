/*
 * Models a named debug toggle with a key and a mode byte, and adds every constructed instance to
 * one shared static set. Whether a toggle is available depends on the keys held in
 * DebugFlagStore.flags.
 */
package unnamed;

import android.os.Build;

import io.grpc.ClientStreamTracer$1;

import java.util.HashSet;

public final class DebugToggle {

    public final String name;
    public final String key;
    public final byte mode;
    /**
     * Filled only by the constructor and never cleared in this class.
     */
    public static final HashSet registry = new HashSet<>();

    public DebugToggle(String name, String key, byte mode) {
        this.name = name;
        this.key = key;
        this.mode = mode;
        registry.add(this);
    }

    /**
     * Returns true when the plain key is present. Otherwise, only the two build types checked
     * below get a second lookup, using the key with a suffix added.
     */
    public final boolean isAvailable() {
        if (DebugFlagStore.flags.contains(key)) {
            return true;
        }

        // build type check
        String buildType = Build.TYPE;
        if (!ClientStreamTracer$1.equals("", 825).equals(buildType)
                && !ClientStreamTracer$1.equals("", 64).equals(buildType)) {
            return false;
        }

        // On those build types the key with an added suffix also counts
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(StringDecoder.decode(5, ""));
        if (DebugFlagStore.flags.contains(sb.toString())) {
            return true;
        }
        return false;
    }
}
