/*
 * Wraps the androidx sidecar provider: one helper gets the sidecar implementation for the
 * application context, and the other parses the provider's API version string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarSupport {
    public static SidecarInterface getSidecarimplInternal
            (Context context) {
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static Version getSidecarVersionInternal() {
        Version result;
        try {
            String version = SidecarProvider.getApiVersion();
            // An empty version string gives null, and so does a provider that throws
            // UnsupportedOperationException or a sidecar class that cannot be loaded.
            result = !TextUtils.isEmpty(version)?VersionParser.parse(version):null;
        }
        catch (UnsupportedOperationException e) {
            result=null;
        } catch (NoClassDefFoundError e) {
            result=null;
        }

        return result;
    }
}
