/*
 * Declares three measurement flags on the measurement config URI at class load and keeps only the
 * session stitching token flag, default false, in a field.
 */
package unnamed;

import android.net.Uri;

public final class VectorFactory {
    public static final BooleanFlag sessionStitchingEnabled;

    static {
        Uri uri = ConfigUris.getMeasurementUri();
        FlagBuilder booleanFlag = new FlagBuilder(uri, true, true);
        booleanFlag.createWithFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        sessionStitchingEnabled = booleanFlag.createWithFlag("measurement.session_stitching_token_enabled", false);
        booleanFlag.createWithFlag("measurement.link_sst_to_sid", true);
    }
}
