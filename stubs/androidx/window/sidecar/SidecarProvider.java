// Stand-in for the sidecar window library that an older foldable device's system provides (androidx.window.sidecar),
// which no registry here serves. A device is not rebuilt: this one has no sidecar.
package androidx.window.sidecar;

import android.content.Context;

public class SidecarProvider {
    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }

    public static String getApiVersion() {
        throw new UnsupportedOperationException("This device has no sidecar");
    }
}
