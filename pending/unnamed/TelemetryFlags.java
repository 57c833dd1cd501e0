/*
 * Creates measurement flags once at class load, all through one builder bound to the measurement
 * URI.
 */
package unnamed;

import android.net.Uri;

/**
 * Measurement flag definitions.
 */
public final class TelemetryFlags {
    /** Flag for measurement.gmscore_client_telemetry. */
    public static final BooleanFlag clientTelemetryFlag;

    static {
        Uri measurementUri = MeasurementUriHolder.getMeasurementUri();
        BookshelfSetCallbackLibraryParts builder = new BookshelfSetCallbackLibraryParts(measurementUri, true, true);

        // The returned flag is not kept, so only clientTelemetryFlag is reachable from this class.
        builder.createWithFlag("measurement.gmscore_feature_tracking", true);
        clientTelemetryFlag = builder.createWithFlag("measurement.gmscore_client_telemetry", false);
    }
}
