/*
 * Registers the client session flags against the measurement URI once, when the class is first
 * loaded. Only the background-engagement fix flag, which defaults to false, is kept for callers to
 * read.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementSessionFlags {
    public static final FlagValue backgroundEngagementFlag;

    static {
        Uri measurementUri = MeasurementUriHolder.getMeasurementUri();

        BookshelfSetCallbackLibraryParts measurementFlagsBuilder = new BookshelfSetCallbackLibraryParts(measurementUri, true, true);
        // The remaining flags and the id are still registered with their defaults, but the objects
        // returned for them are discarded.
        measurementFlagsBuilder.createWithFlag("measurement.client.sessions.background_sessions_enabled", true);
        backgroundEngagementFlag = measurementFlagsBuilder.createWithFlag("measurement.client.sessions.enable_fix_background_engagement", false);
        measurementFlagsBuilder.createWithFlag("measurement.client.sessions.immediate_start_enabled_foreground", true);
        measurementFlagsBuilder.createWithFlag("measurement.client.sessions.enable_pause_engagement_in_background", true);
        measurementFlagsBuilder.createWithFlag("measurement.client.sessions.session_id_enabled", true);
        measurementFlagsBuilder.createWithId(0L, "measurement.id.client.sessions.enable_fix_background_engagement");
    }
}
